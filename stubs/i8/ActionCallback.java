// Compile-only stand-in for a Firebase Crashlytics report encoder (AutoCrashlyticsReportEncoder; not served).
package i8;

public final class ActionCallback {
    public static final ActionCallback INSTANCE = new ActionCallback();
}
