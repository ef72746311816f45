// Compile-only stand-in for a Google datatransport internal (not served): TransportImpl; a is its context.
package c6;

public final class r_2 {
    public l_2 a;
}
