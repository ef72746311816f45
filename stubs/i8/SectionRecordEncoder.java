// Compile-only stand-in for a Firebase Crashlytics report encoder (AutoCrashlyticsReportEncoder; not served).
package i8;

public final class SectionRecordEncoder {
    public static final SectionRecordEncoder INSTANCE = new SectionRecordEncoder();
}
