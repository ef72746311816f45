package app.ui;

import android.graphics.drawable.Drawable;

import com.welritia.ginrummyoffline.PlayScreen2;

/**
 * mode 0 loads into the screen background. Any other mode replaces the card back on both card
 * groups.
 */
public final class PlayScreenDrawableTarget extends j4.e_2 {
    public final int mode;
    public final PlayScreen2 screen;

    public PlayScreenDrawableTarget(PlayScreen2 screen, int m) {
        this.mode = m;
        this.screen = screen;
    }

    @Override
    public void a(Object resource) {
        switch (mode) {
            // Both branches are the same; the mode only matters in applyDrawable.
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
                // The drawable is stored on cardStyle before either card group is reapplied.
                screen.cardStyle.backDrawable = drawable;
                screen.applyCardBack(screen.firstCardGroup);
                screen.applyCardBack(screen.secondCardGroup);
                break;
        }
    }
}
