// Compile-only stand-in for an unidentified SDK's empty default value (not served).
package defaults;

public final class EmptyValues {
    public static final Object EMPTY = new Object();
}
