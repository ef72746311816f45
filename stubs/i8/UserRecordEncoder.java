// Compile-only stand-in for a Firebase Crashlytics report encoder (AutoCrashlyticsReportEncoder; not served).
package i8;

public final class UserRecordEncoder {
    public static final UserRecordEncoder INSTANCE = new UserRecordEncoder();
}
