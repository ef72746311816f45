package app.room;

/**
 * An observer with the table ids it follows.
 */
public class ObserverEntry {
}
