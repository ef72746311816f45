package ui.fonts;

import android.os.Process;

/**
 * A font-loading thread that runs at the given process priority.
 */
public final class FontThread extends Thread {
    public final int priority;

    public FontThread(Runnable runnable, String name, int priority) {
        super(runnable, name);
        this.priority = priority;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(this.priority);
        super.run();
    }
}
