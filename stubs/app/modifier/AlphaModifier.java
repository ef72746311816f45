// Stands in for the Leonids particle library's AlphaModifier (fade between two times).
package app.modifier;

import android.view.animation.Interpolator;

public final class AlphaModifier {
    public AlphaModifier(long startMillis, long endMillis, Interpolator interpolator) {
    }
}
