// Compile-only stand-in for a Firebase Crashlytics report encoder (AutoCrashlyticsReportEncoder; not served).
package i8;

public final class StatsAdapterEncoder {
    public static final StatsAdapterEncoder INSTANCE = new StatsAdapterEncoder();
}
