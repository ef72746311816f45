package app.schedule;

/**
 * Schedules work specs.
 */
public interface Scheduler {
}
