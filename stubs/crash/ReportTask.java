// Compile-only stand-in for a Firebase Crashlytics internal (not served): a report-sending task.
package crash;

public final class ReportTask {
    public ReportTask(int kind, Object owner, Boolean value) {
    }
}
