// Compile-only stand-in for a Firebase Crashlytics report encoder (AutoCrashlyticsReportEncoder; not served).
package i8;

public final class OwnerRecordEncoder {
    public static final OwnerRecordEncoder INSTANCE = new OwnerRecordEncoder();
}
