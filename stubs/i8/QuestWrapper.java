// Compile-only stand-in for a Firebase Crashlytics report encoder (AutoCrashlyticsReportEncoder; not served).
package i8;

public final class QuestWrapper {
    public static final QuestWrapper INSTANCE = new QuestWrapper();
}
