// Compile-only stand-in for a Firebase Crashlytics report encoder (AutoCrashlyticsReportEncoder; not served).
package i8;

public final class SystemRecordEncoder {
    public static final SystemRecordEncoder INSTANCE = new SystemRecordEncoder();
}
