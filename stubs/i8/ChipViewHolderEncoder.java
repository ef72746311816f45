// Compile-only stand-in for a Firebase Crashlytics report encoder (AutoCrashlyticsReportEncoder; not served).
package i8;

public final class ChipViewHolderEncoder {
    public static final ChipViewHolderEncoder INSTANCE = new ChipViewHolderEncoder();
}
