// Compile-only stand-in for an unidentified outside SDK's global flags (not served).
package m2;

public final class GlobalFlags {
    public static boolean enabled = true;
}
