package res;

/**
 * Holds the text view a loaded font goes to; target is cleared when the view is gone.
 */
public class FontCallbackHolder {
    public Object target;
}
