// Compile-only stand-in for Fast Android Networking's ANError (not served).
package neterror;

public class NetworkError extends Exception {
}
