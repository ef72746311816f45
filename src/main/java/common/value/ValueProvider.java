package common.value;

/** Provider of values. functional interface. */
public interface ValueProvider {
    /**
     * Gets a value.
     *
     * @return a value
     */
    Object getValue();
}
