// Compile-only stand-in for a Firebase Crashlytics report encoder (AutoCrashlyticsReportEncoder; not served).
package i8;

public final class LogRecordEncoder {
    public static final LogRecordEncoder INSTANCE = new LogRecordEncoder();
}
