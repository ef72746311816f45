// Compile-only stand-in for a Firebase Crashlytics report model type (custom attribute; not served).
package model;

public abstract class ReportEntry {
}
