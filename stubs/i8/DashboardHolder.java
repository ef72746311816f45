// Compile-only stand-in for a Firebase Crashlytics report encoder (AutoCrashlyticsReportEncoder; not served).
package i8;

public final class DashboardHolder {
    public static final DashboardHolder INSTANCE = new DashboardHolder();
}
