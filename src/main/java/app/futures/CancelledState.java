package app.futures;

/**
 * The value a settable future holds once it was cancelled.
 */
public class CancelledState {
}
