/*
 * Holds final typed references to the six views of a badge item row, and exposes four of them a
 * second time under other field names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.l_2;

public abstract class BadgeItemBinding extends l_2 {

    public final ImageView badgesFrame;
    public final ImageView badgesImage;
    public final ImageView imgCoin;
    public final ConstraintLayout rootLayout;
    public final TextView priceValue;
    public final TextView timer;
    // The same views under the names BadgePurchaseCallback uses.
    public final TextView hourText, statusText;
    public final ImageView itemLayout, purchasedIcon;
    public BadgeItemBinding(View _root, ImageView badgesFrame, ImageView badgesImage, ImageView imgCoin, ConstraintLayout rootLayout, TextView priceValue, TextView timer) {
        super(0, _root, null);
            this.badgesFrame = badgesFrame;
            this.badgesImage = badgesImage;
            this.imgCoin = imgCoin;
            this.rootLayout = rootLayout;
            this.priceValue = priceValue;
            this.timer = timer;
            // Each alias gets the same parameter as its counterpart: hourText is timer, statusText
            // is priceValue, itemLayout is badgesFrame and purchasedIcon is imgCoin. All are
            // final, so a pair can never point at different views, and a change made through
            // either name reaches the one view.
            this.hourText = timer;
            this.statusText = priceValue;
            this.itemLayout = badgesFrame;
            this.purchasedIcon = imgCoin;
    }
}
