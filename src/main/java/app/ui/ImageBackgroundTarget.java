package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.welritia.ginrummyoffline.PlayScreen2;

public final class ImageBackgroundTarget extends j4.e_2 {
    public final PlayScreen2 screen;
    public final ImageView view;

    public ImageBackgroundTarget(PlayScreen2 activity, ImageView viewContainer) {
        super();
        this.screen = activity;
        this.view = viewContainer;
    }

    @Override
    public void a(Object resource) {
        // The same drawable becomes the view's background and the stored card back, so later
        // card-back updates use the loaded image.
        Drawable drawable = (Drawable) resource;
        view.setBackground(drawable);
        screen.cardStyle.backDrawable = drawable;
    }
}
