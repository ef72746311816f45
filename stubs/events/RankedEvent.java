// Compile-only stand-in for a Facebook SDK ranked app event (not served).
package events;

public abstract class RankedEvent {
    public abstract int compareWith(RankedEvent other);
}
