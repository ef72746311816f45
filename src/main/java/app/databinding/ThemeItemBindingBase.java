/*
 * Keeps the theme item's views in final fields, filled once by ThemeItemBinding in its slot order.
 * The fields do not share the layout names: each parameter is stored under a different field name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ThemeItemBindingBase extends androidx.databinding.l_2 {

    public final ImageView purchasedBadge;

    public final ConstraintLayout rootLayout;

    public final TextView buyButton;

    public final ImageView itemLayout;

    public final ImageView themeImage;

    public final ImageView loader;

    public final TextView remainingText;

    public ThemeItemBindingBase(View root,
                                   ImageView imgCoin,
                                   ConstraintLayout rootLayout,
                                   TextView priceValueText,
                                   ImageView themeFrame,
                                   ImageView themeImage,
                                   ImageView themeImageLoader,
                                   TextView timerText) {
        super(0, root, null);
        // The img_coin view becomes purchasedBadge, price_value becomes buyButton, theme_frame
        // becomes itemLayout, and timer becomes remainingText.
        this.purchasedBadge = imgCoin;
        this.rootLayout = rootLayout;
        this.buyButton = priceValueText;
        this.itemLayout = themeFrame;
        this.themeImage = themeImage;
        this.loader = themeImageLoader;
        this.remainingText = timerText;
    }
}
