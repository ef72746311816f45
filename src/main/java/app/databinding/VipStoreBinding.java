/*
 * Keeps final references to the VIP store screen's views, all set once in the constructor: the
 * coins label, the back button, the container, the item list and one text tab for each of the five
 * categories.
 */
package app.databinding;

import android.view.View;

/**
 * base for the vip store screen (vip_store): chips, back button, the item list and the five tabs.
 * it passes 0 to super, and StoreBinding.f handles no local fields.
 */
public abstract class VipStoreBinding extends androidx.databinding.l_2 {
    // views
    public final android.widget.TextView coinsText;
    public final android.widget.ImageView backButton;
    public final androidx.constraintlayout.widget.ConstraintLayout mainContainer;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView avatarTab;
    public final android.widget.TextView badgeTab;
    public final android.widget.TextView cardTab;
    public final android.widget.TextView tableTab;
    public final android.widget.TextView backgroundTab;

    /**
     * Six parameters are TextViews (coinsText and the five tabs), so their order must match the
     * field order; swapping two of them compiles and silently binds the wrong label.
     */
    public VipStoreBinding(
            View _root,
            android.widget.TextView coinsText,
            android.widget.ImageView backButton,
            androidx.constraintlayout.widget.ConstraintLayout mainContainer,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView avatarTab,
            android.widget.TextView badgeTab,
            android.widget.TextView cardTab,
            android.widget.TextView tableTab,
            android.widget.TextView backgroundTab
    ) {
        // The root view goes to the superclass before the fields are set, as Java requires of a
        // constructor.
        super(0, _root, null);
        this.coinsText = coinsText;
        this.backButton = backButton;
        this.mainContainer = mainContainer;
        this.recyclerView = recyclerView;
        this.avatarTab = avatarTab;
        this.badgeTab = badgeTab;
        this.cardTab = cardTab;
        this.tableTab = tableTab;
        this.backgroundTab = backgroundTab;
    }
}
