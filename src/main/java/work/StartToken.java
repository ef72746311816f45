package work;

/**
 * Marks one start of a work spec.
 */
public class StartToken {
}
