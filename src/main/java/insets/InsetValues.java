package insets;

/**
 * core Insets: the four edges in pixels.
 */
public final class InsetValues {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
