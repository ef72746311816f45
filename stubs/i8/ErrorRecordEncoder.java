// Compile-only stand-in for a Firebase Crashlytics report encoder (AutoCrashlyticsReportEncoder; not served).
package i8;

public final class ErrorRecordEncoder {
    public static final ErrorRecordEncoder INSTANCE = new ErrorRecordEncoder();
}
