package app.worker;

import app.futures.SettableResult;

/**
 * Runs one worker; resultFuture gets its result.
 */
public class WorkerRunner {
    public final SettableResult resultFuture = new SettableResult();
}
