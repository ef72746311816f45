// Compile-only stand-in for Google datatransport's Uploader (not served).
package app.sync;

import android.content.Context;

import app.queue.QueueHandle;
import app.store.EventSource;
import c6.l_2;

public abstract class SyncTask {
    public Context context;
    public QueueHandle queueHandle;
    public EventSource eventSource;
    public RetryHandler retryHandler;

    public abstract void process(l_2 request, int attempt);
}
