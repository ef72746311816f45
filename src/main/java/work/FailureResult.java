package work;

/**
 * Worker result: the work failed.
 */
public class FailureResult {
}
