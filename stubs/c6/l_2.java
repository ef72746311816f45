// Compile-only stand-in for a Google datatransport internal (not served): TransportContext (c = with priority).
package c6;

public abstract class l_2 {
    public abstract l_2 c(z5.d_2 priority);
}
