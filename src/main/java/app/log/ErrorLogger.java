/*
 * Writes log lines and TextView labels by appending a message or a number to a prefix, and does a
 * linear interpolation.
 */
package app.log;

import android.util.Log;
import android.widget.TextView;

/**
 * Small shared helpers: the caught-exception log line and the "prefix + number" label.
 */
public final class ErrorLogger {

    /**
     * The prefix builder is changed in place; with "err: " and the message "x" it logs "err: x",
     * and the caller's builder then also holds that text.
     */
    public static void logError(Throwable e, StringBuilder prefix, String tag) {
        Log.e(tag, prefix.append(e.getMessage()).toString());
    }

    public static void logException(Throwable e, StringBuilder prefix, String tag) {
        logError(e, prefix, tag);
    }

    public static void log(Throwable e, StringBuilder prefix, String tag) {
        logError(e, prefix, tag);
    }

    public static void appendAndShow(StringBuilder prefix, long number, TextView view) {
        view.setText(prefix.append(number).toString());
    }

    public static void setNumberText(StringBuilder prefix, long number, TextView view) {
        appendAndShow(prefix, number, view);
    }

    public static void setAmountText(StringBuilder prefix, long number, TextView view) {
        appendAndShow(prefix, number, view);
    }

    public static void showCount(String prefix, long number, TextView view) {
        view.setText(prefix + number);
    }

    // to - from, scaled by t, from start.
    public static float interpolate(float to, float from, float t, float start) {
        // For example, interpolate(10, 2, 0.5f, 2) gives (10 - 2) * 0.5 + 2 = 6.
        return (to - from) * t + start;
    }
}
