package app.room;

/**
 * Told when observed tables change.
 */
public interface TableObserver {
}
