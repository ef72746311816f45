/*
 * Holds the views of an offer popup as final fields: four slot layouts, each with its own text
 * background, buy, count, restore and close controls, a halloween group, and several text and
 * image views. The constructor stores each argument in one field. It passes the root to the base
 * class with 1 and null, where BannerBaseBinding, QuestBaseBinding and TableBaseBinding pass 0.
 */
package app.databinding;

import android.view.View;

public abstract class OfferPopupBaseBinding extends androidx.databinding.l_2 {
    // views
    public final com.welritia.utils.MagicTextView buyButton;
    public final android.widget.ImageView restoreButton;
    public final com.welritia.utils.MagicTextView countText;
    public final android.widget.ImageView closeButton;
    public final androidx.constraintlayout.widget.Group halloweenGroup;
    /**
     * background1 to background4 are MagicTextView text views, not images; they are filled from
     * imgbg1 to imgbg4 in that order.
     */
    public final com.welritia.utils.MagicTextView background1;
    public final com.welritia.utils.MagicTextView background2;
    public final com.welritia.utils.MagicTextView background3;
    public final com.welritia.utils.MagicTextView background4;
    public final androidx.appcompat.widget.AppCompatImageView tagIcon;
    /**
     * videoIcon is typed MagicTextView and is filled from the ivVideo argument.
     */
    public final com.welritia.utils.MagicTextView videoIcon;
    public final com.welritia.utils.MagicTextView removeAdsText;
    public final android.widget.ImageView sevenImage;
    public final com.welritia.utils.MagicTextView tvOffer;
    public final com.welritia.utils.MagicTextView chipsText;
    public final android.widget.RelativeLayout slot1;
    public final android.widget.RelativeLayout slot2;
    public final android.widget.RelativeLayout slot3;
    public final android.widget.RelativeLayout slot4;

    /**
     * Callers must pass views by parameter position: for example the third argument, btncount,
     * becomes countText, and the last, view4, becomes slot4.
     */
    public OfferPopupBaseBinding(
            View _root,
            com.welritia.utils.MagicTextView btnBuy7,
            android.widget.ImageView btnRestore,
            com.welritia.utils.MagicTextView btncount,
            android.widget.ImageView close,
            androidx.constraintlayout.widget.Group grpHalloween,
            com.welritia.utils.MagicTextView imgbg1,
            com.welritia.utils.MagicTextView imgbg2,
            com.welritia.utils.MagicTextView imgbg3,
            com.welritia.utils.MagicTextView imgbg4,
            androidx.appcompat.widget.AppCompatImageView ivTag,
            com.welritia.utils.MagicTextView ivVideo,
            com.welritia.utils.MagicTextView removead,
            android.widget.ImageView seven,
            com.welritia.utils.MagicTextView tvOffer,
            com.welritia.utils.MagicTextView tvchips1,
            android.widget.RelativeLayout view1,
            android.widget.RelativeLayout view2,
            android.widget.RelativeLayout view3,
            android.widget.RelativeLayout view4
    ) {
        super(1, _root, null);
        this.buyButton = btnBuy7;
        this.restoreButton = btnRestore;
        this.countText = btncount;
        this.closeButton = close;
        this.halloweenGroup = grpHalloween;
        this.background1 = imgbg1;
        this.background2 = imgbg2;
        this.background3 = imgbg3;
        this.background4 = imgbg4;
        this.tagIcon = ivTag;
        this.videoIcon = ivVideo;
        this.removeAdsText = removead;
        this.sevenImage = seven;
        this.tvOffer = tvOffer;
        this.chipsText = tvchips1;
        this.slot1 = view1;
        this.slot2 = view2;
        this.slot3 = view3;
        this.slot4 = view4;
    }
}
