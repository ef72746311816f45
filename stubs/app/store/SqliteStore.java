// Compile-only stand-in for Google datatransport's SQLiteEventStore (not served).
package app.store;

import android.database.sqlite.SQLiteDatabase;

import app.queue.QueueHandle;

/**
 * Abstract here, unlike the library's concrete SQLiteEventStore.
 */
public abstract class SqliteStore implements QueueHandle, EventSource {
    public Object clock;
    public StoreConfig config;

    public abstract Object execute(Object section);

    public abstract SQLiteDatabase getDatabase();

    public static class StoreConfig {
        public long lockTimeoutMs;
    }
}
