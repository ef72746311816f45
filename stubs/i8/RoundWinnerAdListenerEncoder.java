// Compile-only stand-in for a Firebase Crashlytics report encoder (AutoCrashlyticsReportEncoder; not served).
package i8;

public final class RoundWinnerAdListenerEncoder {
    public static final RoundWinnerAdListenerEncoder INSTANCE = new RoundWinnerAdListenerEncoder();
}
