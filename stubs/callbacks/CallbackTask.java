// Compile-only stand-in for an ad SDK's queued callback task (not served).
package callbacks;

public class CallbackTask {
    public final Object owner;
    public final int kind;

    public CallbackTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
