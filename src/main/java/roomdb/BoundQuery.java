package roomdb;

/**
 * Room RoomSQLiteQuery: the sql and its bound arguments (null or String), 1-based.
 */
public final class BoundQuery {
    public final String sql;
    public final String[] args;

    public BoundQuery(int argCount, String sql) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static BoundQuery acquire(int argCount, String sql) {
        return new BoundQuery(argCount, sql);
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void release() {
    }
}
