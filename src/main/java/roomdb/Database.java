package roomdb;

import android.database.Cursor;

/**
 * Room RoomDatabase: the checks and query the DAOs call.
 */
public abstract class Database {
    public abstract void assertNotMainThread();

    public abstract Cursor query(BoundQuery query);
}
