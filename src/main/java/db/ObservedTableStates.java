package db;

/**
 * Which tables have triggers, and whether they must be synced again.
 */
public final class ObservedTableStates {
    public final boolean[] triggerStates;
    public boolean needsSync;

    public ObservedTableStates(int tableCount) {
        this.triggerStates = new boolean[tableCount];
    }
}
