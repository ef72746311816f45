package util;

/**
 * Takes one result.
 */
public interface ResultConsumer {
    void accept(Object object);
}
