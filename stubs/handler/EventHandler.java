// Compile-only stand-in for an unidentified outside library's event handler type (not served).
package handler;

public interface EventHandler {
}
