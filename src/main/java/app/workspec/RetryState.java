package app.workspec;

/**
 * The manager and activity a rewarded ad waits on while it loads.
 */
public final class RetryState {
    public final Object manager;
    public final Object activity;

    public RetryState(Object manager, Object activity) {
        this.manager = manager;
        this.activity = activity;
    }
}
