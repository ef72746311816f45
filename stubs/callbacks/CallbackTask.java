// Compile-only stand-in for an ad SDK's queued callback task (not served).
package callbacks;

public class CallbackTask {
    public CallbackTask(Object owner, int kind) {
    }
}
