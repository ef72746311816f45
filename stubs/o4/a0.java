// Compile-only stand-in for a Facebook SDK internal (not served): GraphRequest.Callback.
package o4;

public interface a0 {
    void a(j0_2 response);
}
