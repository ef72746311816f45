// Compile-only stand-in for an unidentified outside SDK's log level (not served).
package d1;

public enum LogLevel {
    NONE
}
