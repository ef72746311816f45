package androidx.work.impl.workers;

import app.futures.SettableResult;
import futures.ResultFuture;
import work.BaseWorker;

/**
 * Runs a delegate worker only while its constraints hold. c locks d (constraints unmet) and the
 * result future f; future is the worker's own result.
 */
public abstract class ConstraintTrackingWorker extends BaseWorker {
    public final ResultFuture future = new ResultFuture();
    public final Object b;
    public final Object c = new Object();
    public volatile boolean d;
    public final SettableResult f = new SettableResult();
    public BaseWorker delegate;

    public ConstraintTrackingWorker(Object workerParameters) {
        this.b = workerParameters;
    }
}
