// Compile-only stand-in for Google datatransport's Clock (not served).
package app.time;

public interface Clock {
    long getTime();
}
