package app.room;

import java.util.Set;

/**
 * Told when observed tables change.
 */
public interface TableObserver {
    void onInvalidated(Set<String> tables);
}
