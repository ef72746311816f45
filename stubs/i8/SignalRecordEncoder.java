// Compile-only stand-in for a Firebase Crashlytics report encoder (AutoCrashlyticsReportEncoder; not served).
package i8;

public final class SignalRecordEncoder {
    public static final SignalRecordEncoder INSTANCE = new SignalRecordEncoder();
}
