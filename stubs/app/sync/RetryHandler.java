// Compile-only stand-in for Google datatransport's WorkScheduler (not served).
package app.sync;

import c6.l_2;

public interface RetryHandler {
    void schedule(l_2 request, int attempt, boolean force);
}
