/*
 * Passes a bound query to the database's own query method and returns that cursor unchanged.
 */
package workdb;

import android.database.Cursor;

import roomdb.BoundQuery;
import roomdb.Database;

/**
 * Room DBUtil.query.
 */
public final class QueryRunner {
    public static Cursor query(Database database, BoundQuery query) {
        return database.query(query);
    }
}
