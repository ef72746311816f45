/*
 * Holds a banner layout's two image views, bannerImage and closeImage, as final fields. The
 * constructor sets them once, after passing the root to the base class with 0 and null.
 */
package app.databinding;

import android.view.View;

public abstract class BannerBaseBinding extends androidx.databinding.l_2 {
    // views
    public final android.widget.ImageView bannerImage;
    public final android.widget.ImageView closeImage;

    public BannerBaseBinding(
            View _root,
            android.widget.ImageView bannerImage,
            android.widget.ImageView closeImage
    ) {
        super(0, _root, null);
        this.bannerImage = bannerImage;
        this.closeImage = closeImage;
    }
}
