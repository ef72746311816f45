// Compile-only stand-in for a Firebase Crashlytics report encoder (AutoCrashlyticsReportEncoder; not served).
package i8;

public final class DeviceRecordEncoder {
    public static final DeviceRecordEncoder INSTANCE = new DeviceRecordEncoder();
}
