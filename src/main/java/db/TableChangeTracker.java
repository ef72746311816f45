package db;

/**
 * Follows changes to database tables; lock guards initialized.
 */
public final class TableChangeTracker {
    public final Object lock = new Object();
    public boolean initialized;
    public final ObservedTableStates observedTables;

    public TableChangeTracker(int tableCount) {
        this.observedTables = new ObservedTableStates(tableCount);
    }
}
