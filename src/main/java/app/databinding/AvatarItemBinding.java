/*
 * Holds final typed references to the six views of an avatar item row. The constructor sets each
 * one once, and the generated subclass supplies them from its lookup array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.l_2;

public abstract class AvatarItemBinding extends l_2 {

    public final ImageView itemLayout;
    public final ImageView avatarImage;
    public final ImageView purchasedBadge;
    public final ConstraintLayout rootLayout;
    public final TextView buyButton;
    public final TextView remainingText;
    /**
     * Several fields differ from their parameter names: avatarFrame is stored as itemLayout,
     * imgCoin as purchasedBadge, priceValue as buyButton and timer as remainingText.
     */
    public AvatarItemBinding(View _root, ImageView avatarFrame, ImageView avatarImage, ImageView imgCoin, ConstraintLayout rootLayout, TextView priceValue, TextView timer) {
        super(0, _root, null);
            this.itemLayout = avatarFrame;
            this.avatarImage = avatarImage;
            this.purchasedBadge = imgCoin;
            this.rootLayout = rootLayout;
            this.buyButton = priceValue;
            this.remainingText = timer;
    }
}
