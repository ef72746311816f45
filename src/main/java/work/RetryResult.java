package work;

/**
 * Worker result: run the work again later (the same result under the name the constraint worker
 * code uses).
 */
public class RetryResult extends app.work.RetryResult {
}
