// Compile-only stand-in for a Firebase Crashlytics report (not served).
package crash;

public class CrashReport {
    public String reportId;
}
