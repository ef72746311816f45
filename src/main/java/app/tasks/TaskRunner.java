package app.tasks;

/**
 * Time source for delayed work.
 */
public interface TaskRunner {
}
