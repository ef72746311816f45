/*
 * Returns a handler whose messages are asynchronous, so synchronization barriers do not hold them
 * back; requires API 28.
 */
package app.handlers;

import android.os.Handler;
import android.os.Looper;

/**
 * Asynchronous handlers (API 28).
 */
public final class HandlerCompat28 {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
