// Compile-only stand-in for an ad SDK's queued task (not served).
package actions;

public class ActionTask {
    public final Object owner;
    public final int kind;

    public ActionTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
