package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the theme item's views as final fields, each set once in the constructor.
 */
public abstract class ThemeItemBindingBase extends androidx.databinding.l_2 {

    public final ImageView imgCoin;

    public final ConstraintLayout rootLayout;

    public final TextView priceValueText;

    public final ImageView themeFrame;

    public final ImageView themeImage;

    public final ImageView themeImageLoader;

    public final TextView timerText;

    /**
     * Four ImageView and two TextView parameters share types, so a reordered argument still
     * compiles but binds the wrong view.
     */
    public ThemeItemBindingBase(View root,
                                   ImageView imgCoin,
                                   ConstraintLayout rootLayout,
                                   TextView priceValueText,
                                   ImageView themeFrame,
                                   ImageView themeImage,
                                   ImageView themeImageLoader,
                                   TextView timerText) {
        super(0, root, null);
        this.imgCoin = imgCoin;
        this.rootLayout = rootLayout;
        this.priceValueText = priceValueText;
        this.themeFrame = themeFrame;
        this.themeImage = themeImage;
        this.themeImageLoader = themeImageLoader;
        this.timerText = timerText;
    }
}
