package app.schedule;

/**
 * Runs a task after a delay, or cancels it.
 */
public interface Dispatcher {
}
