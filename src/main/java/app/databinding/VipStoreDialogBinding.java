/*
 * Keeps final references to the VIP store buy dialog's views, assigned once in the constructor, so
 * callers can fill in the title, the message and the two prices and attach click handling to the
 * two buy buttons and the image button.
 */
package app.databinding;

import android.view.View;

/**
 * base for the vip store buy dialog (vip_store_dialog): the two buy buttons and prices, the close
 * button, title and message. it passes 0 to super, and DailyRewardBinding.f handles no local
 * fields.
 */
public abstract class VipStoreDialogBinding extends androidx.databinding.l_2 {
    // views
    public final android.widget.TextView firstBuyButton;
    public final android.widget.TextView secondBuyButton;
    public final android.widget.TextView firstPriceText;
    public final android.widget.TextView secondPriceText;
    public final android.widget.ImageView selectButton;
    public final androidx.constraintlayout.widget.ConstraintLayout mainContainer;
    public final android.widget.TextView titleText;
    public final android.widget.TextView messageView;

    /**
     * Six of the stored views are TextViews, so the argument order decides which text ends up
     * where; passing the prices in place of the buy buttons would still compile.
     */
    public VipStoreDialogBinding(
            View _root,
            android.widget.TextView firstBuyButton,
            android.widget.TextView secondBuyButton,
            android.widget.TextView firstPriceText,
            android.widget.TextView secondPriceText,
            android.widget.ImageView selectButton,
            androidx.constraintlayout.widget.ConstraintLayout mainContainer,
            android.widget.TextView titleText,
            android.view.View verLine,
            android.view.View firstOption,
            android.view.View secondOption,
            android.widget.TextView messageView
    ) {
        // The root view goes to the superclass ahead of the field assignments, as Java requires of
        // a constructor.
        super(0, _root, null);
        this.firstBuyButton = firstBuyButton;
        this.secondBuyButton = secondBuyButton;
        this.firstPriceText = firstPriceText;
        this.secondPriceText = secondPriceText;
        this.selectButton = selectButton;
        this.mainContainer = mainContainer;
        this.titleText = titleText;
        this.messageView = messageView;
    }
}
