/*
 * The constructor accepts a holder, a database and a kind but stores nothing and does no work.
 */
package app.workspec;

import roomdb.Database;

/**
 * Room EntityInsertionAdapter of DependencyDao_Impl.
 */
public final class InsertionAdapter {
    public InsertionAdapter(ValueHolder dao, Database database, int kind) {
    }
}
