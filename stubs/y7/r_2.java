// Compile-only stand-in for a Firebase components internal (not served): OptionalProvider (a pending handler, b provided value, d the none sentinel).
package y7;

public final class r_2 {
    public static z8.c_2 d;

    public z8.a_2 a;
    public z8.c_2 b;
}
