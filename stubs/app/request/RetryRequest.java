// Compile-only stand-in for Google datatransport's TransportContext (not served).
package app.request;

public abstract class RetryRequest {
}
