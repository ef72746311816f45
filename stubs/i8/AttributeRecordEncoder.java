// Compile-only stand-in for a Firebase Crashlytics report encoder (AutoCrashlyticsReportEncoder; not served).
package i8;

public final class AttributeRecordEncoder {
    public static final AttributeRecordEncoder INSTANCE = new AttributeRecordEncoder();
}
