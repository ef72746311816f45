// Compile-only stand-in for an ad SDK's task queue (not served).
package adqueue;

public interface AdQueue {
    void enqueue(Object task);
}
