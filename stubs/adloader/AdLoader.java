// Compile-only stand-in for an ad SDK's task queue (not served).
package adloader;

public interface AdLoader {
    void enqueue(Object task);
}
