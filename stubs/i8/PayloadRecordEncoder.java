// Compile-only stand-in for a Firebase Crashlytics report encoder (AutoCrashlyticsReportEncoder; not served).
package i8;

public final class PayloadRecordEncoder {
    public static final PayloadRecordEncoder INSTANCE = new PayloadRecordEncoder();
}
