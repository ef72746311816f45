// Compile-only stand-in for a Firebase Crashlytics report encoder (AutoCrashlyticsReportEncoder; not served).
package i8;

public final class AssignmentRecordEncoder {
    public static final AssignmentRecordEncoder INSTANCE = new AssignmentRecordEncoder();
}
