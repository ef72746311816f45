// Compile-only stand-in for Google datatransport's SynchronizationGuard (not served).
package app.queue;

public interface QueueHandle {
}
