package app.ui2;

/**
 * Callback receiving a message string.
 */
public interface MessageListener {
    void onMessage(String message);
}
