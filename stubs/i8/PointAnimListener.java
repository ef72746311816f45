// Compile-only stand-in for a Firebase Crashlytics report encoder (AutoCrashlyticsReportEncoder; not served).
package i8;

public final class PointAnimListener {
    public static final PointAnimListener INSTANCE = new PointAnimListener();
}
