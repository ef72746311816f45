// Compile-only stand-in for an unidentified SDK interface that an R8-merged library class implements (not served).
package callback;

public interface EventHandler {
}
