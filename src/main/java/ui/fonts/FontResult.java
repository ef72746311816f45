package ui.fonts;

import android.graphics.Typeface;

/**
 * A loaded typeface, or the status code that says why none was loaded.
 */
public final class FontResult {
    public final Typeface typeface;
    public final int result;

    public FontResult(int result) {
        this.typeface = null;
        this.result = result;
    }

    public FontResult(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }
}
