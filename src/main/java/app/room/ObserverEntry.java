package app.room;

import java.util.HashSet;
import java.util.Set;

/**
 * The table names one observer follows.
 */
public class ObserverEntry {
    public final String[] tableNames;

    public ObserverEntry(String[] tableNames) {
        this.tableNames = tableNames;
    }

    /** Tells the observer which of its tables are among the invalidated ones; names match in any case. */
    public void notifyByTableNames(TableObserver observer, String[] tables) {
        Set<String> invalidated = new HashSet<>();
        for (String table : tables) {
            for (String own : tableNames) {
                if (own.equalsIgnoreCase(table)) {
                    invalidated.add(own);
                }
            }
        }
        if (!invalidated.isEmpty()) {
            observer.onInvalidated(invalidated);
        }
    }
}
