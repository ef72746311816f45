// Compile-only stand-in for a Firebase Crashlytics report model value (keyed custom attribute; not served).
package model;

public class KeyedEntry extends ReportEntry {
    public String key;
}
