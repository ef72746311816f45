package roomdb;

/**
 * Material BottomSheetBehavior's window-insets listener: behavior is the sheet's behavior. The
 * served material has no inset settings, so the listener keeps them here.
 */
public final class SheetInsetsHandler {
    public Object behavior;
    public boolean handleGestureInsets;
    public boolean paddingBottomSystemWindowInsets;
    public boolean paddingLeftSystemWindowInsets;
    public boolean paddingRightSystemWindowInsets;
    public boolean marginLeftSystemWindowInsets;
    public boolean marginRightSystemWindowInsets;
    public boolean marginTopSystemWindowInsets;
    public int insetTop;
    public int insetBottom;
    public int gestureInsetBottom;
}
