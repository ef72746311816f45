// Compile-only stand-in for a Firebase Crashlytics report encoder (AutoCrashlyticsReportEncoder; not served).
package i8;

public final class DialogUtils {
    public static final DialogUtils INSTANCE = new DialogUtils();
}
