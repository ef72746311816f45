/*
 * One shared logger that forwards to android.util.Log only when a message's level reaches
 * loggingLevel.
 */
package work;

import android.util.Log;

/**
 * Work-manager logger at a minimum log level.
 */
public class WorkLogger {
    public static final WorkLogger instance = new WorkLogger();
    public int loggingLevel = Log.INFO;

    public static WorkLogger get() {
        return instance;
    }

    public void debug(String tag, String message) {
        // With the default INFO (4), debug messages (3) are dropped; lower loggingLevel to see
        // them.
        if (loggingLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void error(String tag, String message) {
        if (loggingLevel <= Log.ERROR) {
            Log.e(tag, message);
        }
    }
}
