package app.workutils;

import app.futures.SettableResult;
import work.BaseWorker;

/**
 * Moves a worker to the foreground; future is cancelled when that is no longer wanted.
 */
public class ForegroundTask {
    public final SettableResult future = new SettableResult();
    public final BaseWorker worker;

    public ForegroundTask(BaseWorker worker) {
        this.worker = worker;
    }
}
