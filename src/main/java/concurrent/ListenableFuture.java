package concurrent;

import app.concurrent.PendingFuture;

/**
 * A future that takes completion listeners (the same future type under the name the worker code
 * uses).
 */
public interface ListenableFuture extends PendingFuture {
}
