// Compile-only stand-in for a Facebook SDK internal (not served): the conversions-API gateway holder.
package z4;

public final class b_2 {
    public static b_2 a;
}
