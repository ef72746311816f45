// Compile-only stand-in for a Facebook SDK internal (not served): an R8-merged feature callback.
package m0;

public final class h_2 {
    public h_2(int kind) {
    }
}
