package app.ui;

/** Carries the DashboardHolder of the round-winner chip flight (ViewActionRunnable kind 8). */
public final class HolderWrapper {
    public final Object target;

    public HolderWrapper(Object target) {
        this.target = target;
    }
}
