/*
 * Glide target for the PlayScreen2 screen. When the image arrives, onResourceReady casts it to a
 * Drawable, sets it as the given ImageView's background and also stores the same drawable in the
 * screen's cardStyle.backDrawable.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welritia.ginrummyoffline.PlayScreen2;

public final class ImageBackgroundTarget extends CustomTarget {
    public final PlayScreen2 screen;
    public final ImageView view;

    public ImageBackgroundTarget(PlayScreen2 activity, ImageView viewContainer) {
        super();
        this.screen = activity;
        this.view = viewContainer;
    }

    // nothing to clear: the view keeps the drawable
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Drawable drawable = (Drawable) resource;
        view.setBackground(drawable);
        screen.cardStyle.backDrawable = drawable;
    }
}
