package app.room;

import java.util.LinkedHashSet;

/**
 * Invalidation tracker: its observers, as (TableObserver, ObserverEntry) map entries.
 */
public class TableTracker {
    public final LinkedHashSet observerMap = new LinkedHashSet();
}
