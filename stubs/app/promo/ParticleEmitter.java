// Stands in for the Leonids particle library's ParticleSystem (renamed app.promo.ParticleEmitter): keeps the set-up, draws no particles.
package app.promo;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

public final class ParticleEmitter {
    public final ArrayList<Object> initializers = new ArrayList<>();
    public final ArrayList<Object> modifiers = new ArrayList<>();
    // px per dp, as the library measures it (xdpi / 160); the game reads it under both names.
    public final float dpToPx;
    public final float scale;
    public final long timeToLive;

    public ParticleEmitter(Activity activity, int maxParticles, int drawableResId) {
        this.dpToPx = activity.getResources().getDisplayMetrics().xdpi / 160.0F;
        this.scale = dpToPx;
        this.timeToLive = 1000L;
    }

    /** One burst of count particles from the centre of view; a no-op here. */
    public void oneShot(int count, View view) {
    }
}
