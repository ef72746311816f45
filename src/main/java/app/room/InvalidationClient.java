package app.room;

/**
 * Passes table invalidations between processes through its tracker.
 */
public class InvalidationClient {
    public final TableTracker tracker;

    public InvalidationClient(TableTracker tracker) {
        this.tracker = tracker;
    }
}
