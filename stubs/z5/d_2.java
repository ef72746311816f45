// Compile-only stand-in for a Google datatransport internal (not served): Priority.
package z5;

public enum d_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
