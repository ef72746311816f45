package work;

import app.task.ExtraParams;

/**
 * Starts work for a start token.
 */
public interface WorkProcessor {
    boolean start(StartToken startToken, ExtraParams extras);
}
