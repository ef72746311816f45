package app.task;

import android.content.Context;

/**
 * Delayed profile write for the given context.
 */
public final class ContextRunnable implements Runnable {
    public final Context context;
    public final int kind;

    public ContextRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    // this build ships no baseline profile, so there is nothing to write
    @Override
    public void run() {
    }
}
