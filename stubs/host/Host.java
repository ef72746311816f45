// Compile-only stand-in for an unidentified outside library's host type (not served).
package host;

public interface Host {
}
