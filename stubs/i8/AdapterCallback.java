// Compile-only stand-in for a Firebase Crashlytics report encoder (AutoCrashlyticsReportEncoder; not served).
package i8;

public final class AdapterCallback {
    public static final AdapterCallback INSTANCE = new AdapterCallback();
}
