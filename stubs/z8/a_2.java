// Compile-only stand-in for a Firebase components internal (not served): Deferred.DeferredHandler.
package z8;

public interface a_2 {
    void f(c_2 provider);
}
