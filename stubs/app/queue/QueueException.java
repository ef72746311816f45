// Compile-only stand-in for Google datatransport's SynchronizationException (not served).
package app.queue;

public class QueueException extends RuntimeException {
}
