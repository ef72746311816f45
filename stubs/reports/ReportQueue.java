// Compile-only stand-in for Firebase Crashlytics' ReportQueue (not served).
package reports;

import com.google.android.gms.tasks.TaskCompletionSource;

import crash.CrashReport;

/**
 * Abstract here, with no method bodies, whereas Crashlytics' ReportQueue is a concrete class that
 * rate-limits and sends crash reports itself.
 */
public abstract class ReportQueue {
    public Limiter limiter;
    public double ratePerMinute;
    public double backoffBase;

    public abstract void send(CrashReport report, TaskCompletionSource source);

    public abstract int retryStep();

    public static class Limiter {
        public Object count;
    }
}
