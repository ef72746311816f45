// Compile-only stand-in for an unidentified outside SDK's component type (not served).
package xd;

public interface Component {
}
