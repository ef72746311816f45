// Compile-only stand-in for a Firebase Performance internal (not served): ApplicationProcessState.
package v9;

public enum l_2 {
    FOREGROUND,
    BACKGROUND,
    FOREGROUND_BACKGROUND
}
