package ud;

/**
 * Kotlin ArraysKt under its shrunk name: R = contains.
 */
public final class m_2 {
    public static boolean R(Object[] array, Object element) {
        return kotlin.collections.ArraysKt.contains(array, element);
    }
}
