package app.concurrent;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A future that takes completion listeners.
 */
public interface PendingFuture extends ListenableFuture {
}
