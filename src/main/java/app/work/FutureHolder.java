package app.work;

import futures.ResultFuture;

/**
 * Holds the future a coroutine completes.
 */
public class FutureHolder<T> {
    public final ResultFuture future = new ResultFuture();
}
