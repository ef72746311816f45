package res;

import android.content.Context;
import android.graphics.Typeface;

import ui.fonts.FontInfo;

/**
 * Builds a typeface from font-provider files.
 */
public class TypefaceBuilder {
    public static final TypefaceBuilder impl = new TypefaceBuilder();

    // no font files are opened here, so nothing is built
    public Typeface create(Context context, FontInfo[] fonts, int style) {
        return null;
    }
}
