package app.task;

/**
 * Extra values handed to a worker at start (content URIs, network).
 */
public class ExtraParams {
}
