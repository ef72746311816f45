package app.databinding;

import android.view.View;

/**
 * base for a vip-store card tile (vip_store_cards_items): price background, frame, image, loader,
 * coin or purchased badge, price button and hours left. it passes 0 to super, and CardBinding.f
 * handles no local fields.
 */
public abstract class BadgeBinding extends androidx.databinding.l_2 {
    // views
    public final android.view.View itemLayout;
    public final android.widget.ImageView cardFrame;
    public final android.widget.ImageView cardImage;
    public final android.widget.ImageView loader;
    public final android.widget.ImageView purchasedBadge;
    public final androidx.constraintlayout.widget.ConstraintLayout mainContainer;
    public final android.widget.TextView buyButton;
    public final android.widget.TextView remainingText;

    public BadgeBinding(
            View _root,
            android.view.View itemLayout,
            android.widget.ImageView cardFrame,
            android.widget.ImageView cardImage,
            android.widget.ImageView loader,
            android.widget.ImageView purchasedBadge,
            androidx.constraintlayout.widget.ConstraintLayout mainContainer,
            android.widget.TextView buyButton,
            android.widget.TextView remainingText
    ) {
        super(0, _root, null);
        this.itemLayout = itemLayout;
        this.cardFrame = cardFrame;
        this.cardImage = cardImage;
        this.loader = loader;
        this.purchasedBadge = purchasedBadge;
        this.mainContainer = mainContainer;
        this.buyButton = buyButton;
        this.remainingText = remainingText;
    }
}
