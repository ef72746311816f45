/*
 * Holds a table item's views (main container, price, frame, image, loader, timer and a coin image)
 * as final fields set in the constructor, which passes the root to the base with 0 and null.
 */
package app.databinding;

import android.view.View;

public abstract class TableBaseBinding extends androidx.databinding.l_2 {
    // views
    public final android.widget.ImageView purchasedBadge;
    public final androidx.constraintlayout.widget.ConstraintLayout mainContainer;
    public final android.widget.TextView buyButton;
    public final android.widget.ImageView container;
    public final android.widget.ImageView tableImage;
    public final android.widget.ImageView loader;
    public final android.widget.TextView remainingText;

    public TableBaseBinding(
            View _root,
            android.widget.ImageView imgCoin,
            androidx.constraintlayout.widget.ConstraintLayout mainContainer,
            android.widget.TextView priceValue,
            android.widget.ImageView tableFrame,
            android.widget.ImageView tableImage,
            android.widget.ImageView tableImageLoader,
            android.widget.TextView timer
    ) {
        super(0, _root, null);
        // Field names differ from the parameters: purchasedBadge gets imgCoin, buyButton gets
        // priceValue, container gets tableFrame and remainingText gets timer, so find a view by
        // the parameter it was passed as.
        this.purchasedBadge = imgCoin;
        this.mainContainer = mainContainer;
        this.buyButton = priceValue;
        this.container = tableFrame;
        this.tableImage = tableImage;
        this.loader = tableImageLoader;
        this.remainingText = timer;
    }
}
