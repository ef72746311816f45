// Compile-only stand-in for a Firebase Crashlytics report encoder (AutoCrashlyticsReportEncoder; not served).
package i8;

public final class HelpPagerAdapter {
    public static final HelpPagerAdapter INSTANCE = new HelpPagerAdapter();
}
