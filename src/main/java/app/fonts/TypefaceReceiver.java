package app.fonts;

import android.graphics.Typeface;

/**
 * Receives a loaded typeface.
 */
public interface TypefaceReceiver {
    void onTypeface(Typeface typeface);
}
