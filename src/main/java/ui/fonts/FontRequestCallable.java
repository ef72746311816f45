/*
 * Wraps one font lookup as a Callable so it can run on an executor. call() delegates to
 * loadFont(), which asks TypefaceLoader.fetchTypeface for the named font. The mode chosen at
 * construction decides how a Throwable from that lookup is handled.
 */
package ui.fonts;

import android.content.Context;

import androidx.appcompat.widget.r_2;

import java.util.concurrent.Callable;

public final class FontRequestCallable implements Callable {

    public final String fontName;
    public final Context appContext;
    public final r_2 fontRequest;
    public final int fontWeight;
    public final int mode;

    public FontRequestCallable(String str, Context context, r_2 request, int weight, int mode) {
        this.mode = mode;
        this.fontName = str;
        this.appContext = context;
        this.fontRequest = request;
        this.fontWeight = weight;
    }

    /**
     * Mode 0 lets any exception from the lookup reach the caller; every other mode catches it and
     * reports the failure code -3 instead.
     */
    public final FontResult loadFont() {
        switch (this.mode) {
            case 0:
                return TypefaceLoader.fetchTypeface(this.fontName, this.appContext, this.fontRequest, this.fontWeight);
            default:
                try {
                    return TypefaceLoader.fetchTypeface(this.fontName, this.appContext, this.fontRequest, this.fontWeight);
                } catch (Throwable unused) {
                    return new FontResult(-3);
                }
        }
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                return loadFont();
            default:
                return loadFont();
        }
    }
}
