// Compile-only stand-in for an ad SDK's scroll tracker (not served).
package scroll;

public class ScrollTracker {
}
