package app.util;

/**
 * Hash helper for cache keys.
 */
public final class HashUtils {
    // 31 * value plus the object's hash, 0 for null
    public static int combine(int value, Object object) {
        return (object == null ? 0 : object.hashCode()) + value * 31;
    }
}
