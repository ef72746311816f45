package androidx.work;

import futures.ResultFuture;

/**
 * A worker whose work runs as a coroutine; future receives its result.
 */
public abstract class CoroutineWorker {
    public final ResultFuture future = new ResultFuture();

    public abstract Object doWork();

    public ForegroundInfo getForegroundInfo() {
        throw new IllegalStateException("Not implemented");
    }

    // listener on future: a cancelled future stops the work
    public static void a(CoroutineWorker worker) {
        if (worker.future.value instanceof app.futures.CancelledState) {
            worker.onStopped();
        }
    }

    public void onStopped() {
    }
}
