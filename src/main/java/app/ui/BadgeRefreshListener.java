package app.ui;

/**
 * Given to the badge adapter of one section: target is the section list adapter, refreshed after a
 * badge is bought.
 */
public final class BadgeRefreshListener {
    public final VipStoreAdapter2 target;

    public BadgeRefreshListener(VipStoreAdapter2 target) {
        this.target = target;
    }
}
