// Compile-only stand-in for a Facebook SDK event-ranking holder (not served).
package ranking;

import java.util.concurrent.atomic.AtomicBoolean;

public final class EventRanking {
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
}
