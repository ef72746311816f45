// Compile-only stand-in for Google datatransport's WorkScheduler (not served).
package app.sync;

import app.request.RetryRequest;

public interface RetryHandler {
    void schedule(RetryRequest request, int attempt, boolean force);
}
