// Compile-only stand-in for a Firebase Crashlytics report encoder (AutoCrashlyticsReportEncoder; not served).
package i8;

public final class DelayedCollectTask {
    public static final DelayedCollectTask INSTANCE = new DelayedCollectTask();
}
