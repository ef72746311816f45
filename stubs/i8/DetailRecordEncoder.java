// Compile-only stand-in for a Firebase Crashlytics report encoder (AutoCrashlyticsReportEncoder; not served).
package i8;

public final class DetailRecordEncoder {
    public static final DetailRecordEncoder INSTANCE = new DetailRecordEncoder();
}
