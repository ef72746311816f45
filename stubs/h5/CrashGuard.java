// Compile-only stand-in for the Facebook SDK's internal crash-shield handler (not served).
package h5;

public final class CrashGuard {
    public static boolean isDisabled(Object owner) {
        return false;
    }

    public static void handleThrowable(Object owner, Throwable throwable) {
    }
}
