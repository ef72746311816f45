// Compile-only stand-in for an unidentified SDK settings type (not served).
package settings;

public interface SettingsSource {
}
