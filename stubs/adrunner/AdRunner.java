// Compile-only stand-in for an ad SDK's task queue (not served).
package adrunner;

public interface AdRunner {
    void enqueue(Object task);
}
