package billing;

import android.graphics.Typeface;

/**
 * A text view that takes a loaded typeface.
 */
public interface TypefaceTarget {
    void applyTypeface(Typeface typeface);
}
