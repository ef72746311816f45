package androidx.lifecycle;

/**
 * Observer under its shrunk name: i = onChanged.
 */
public interface e0_2 {
    void i(Object value);
}
