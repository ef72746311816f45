package app.worker;

/**
 * Marks one start of a work spec, so that it can be stopped.
 */
public class WorkToken {
}
