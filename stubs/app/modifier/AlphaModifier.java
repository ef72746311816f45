// Stands in for the Leonids particle library's AlphaModifier (fade between two times).
package app.modifier;

import android.view.animation.Interpolator;

public final class AlphaModifier {
    public final long startMillis, endMillis;
    public final Interpolator interpolator;

    public AlphaModifier(long startMillis, long endMillis, Interpolator interpolator) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.interpolator = interpolator;
    }
}
