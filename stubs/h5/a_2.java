// Compile-only stand-in for a Facebook SDK internal (not served): CrashShieldHandler (b = is the class disabled, a = handle a throwable).
package h5;

public final class a_2 {
    public static boolean b(Object owner) {
        return false;
    }

    public static void a(Object owner, Throwable throwable) {
    }
}
