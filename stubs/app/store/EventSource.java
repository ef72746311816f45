// Compile-only stand-in for Google datatransport's EventStore (not served).
package app.store;

public interface EventSource {
}
