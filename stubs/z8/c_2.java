// Compile-only stand-in for a Firebase components internal (not served): Provider.
package z8;

public interface c_2 {
    Object get();
}
