/*
 * Glide target that puts a loaded drawable onto the PlayScreen2 screen, with the mode chosen at
 * construction deciding where it goes. Both branches of onResourceReady hand the drawable to
 * applyDrawable. For mode 0, applyDrawable sets it as the background view's background. For every
 * other mode, it stores the drawable as the card back and reapplies it to both card groups.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welritia.ginrummyoffline.PlayScreen2;

public final class PlayScreenDrawableTarget extends CustomTarget {
    public final int mode;
    public final PlayScreen2 screen;

    public PlayScreenDrawableTarget(PlayScreen2 screen, int m) {
        this.mode = m;
        this.screen = screen;
    }

    // nothing to clear: the view keeps the drawable
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        switch (mode) {
            case 0:
                applyDrawable((Drawable) resource);
                break;
            default:
                applyDrawable((Drawable) resource);
                break;
        }
    }

    public void applyDrawable(Drawable drawable) {
        switch (mode) {
            case 0:
                screen.backgroundView.setBackground(drawable);
                break;
            default:
                screen.cardStyle.backDrawable = drawable;
                screen.applyCardBack(screen.firstCardGroup);
                screen.applyCardBack(screen.secondCardGroup);
                break;
        }
    }
}
