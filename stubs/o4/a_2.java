// Compile-only stand-in for a Facebook SDK internal (not served): AccessTokenManager's refresh callback.
package o4;

public interface a_2 {
}
