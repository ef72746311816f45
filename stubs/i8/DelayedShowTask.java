// Compile-only stand-in for a Firebase Crashlytics report encoder (AutoCrashlyticsReportEncoder; not served).
package i8;

public final class DelayedShowTask {
    public static final DelayedShowTask INSTANCE = new DelayedShowTask();
}
