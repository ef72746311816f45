// Compile-only stand-in for a Facebook SDK internal (not served): GraphRequestBatch.Callback.
package o4;

public interface h0_2 {
}
