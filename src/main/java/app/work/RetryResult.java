package app.work;

/**
 * Worker result: run the work again later.
 */
public class RetryResult {
}
