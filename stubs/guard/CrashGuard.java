// Compile-only stand-in for the Facebook SDK's crash-shield handler (not served).
package guard;

public final class CrashGuard {
    public static boolean isSuppressed(Object owner) {
        return false;
    }

    public static void handle(Object owner, Throwable throwable) {
    }
}
