// Compile-only stand-in for a Firebase Crashlytics report encoder (AutoCrashlyticsReportEncoder; not served).
package i8;

public final class DismissListener {
    public static final DismissListener INSTANCE = new DismissListener();
}
