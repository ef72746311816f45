/*
 * Abstract window-insets snapshot: the insets for a type mask, and the system window bottom inset.
 */
package viewcompat;

import insets.InsetValues;

/**
 * core WindowInsetsCompat: getInsets(typeMask), getSystemBottom = getSystemWindowInsetBottom.
 */
public abstract class InsetsCompat {
    public abstract InsetValues getInsets(int typeMask);

    public abstract int getSystemBottom();
}
