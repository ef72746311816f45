// Compile-only stand-in for a Firebase Crashlytics report model class (not served).
package i8;

public abstract class ActivityHolder {
}
