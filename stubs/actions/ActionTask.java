// Compile-only stand-in for an ad SDK's queued task (not served).
package actions;

public class ActionTask {
    public ActionTask(Object owner, int kind) {
    }
}
