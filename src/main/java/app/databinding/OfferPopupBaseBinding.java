package app.databinding;

import android.view.View;

/**
 * base for the offer popup's 19 views. its fields are in ASCII name order, so btnRestore sorts
 * before btncount.
 */
public abstract class OfferPopupBaseBinding extends androidx.databinding.l_2 {
    // views
    public final com.welritia.utils.MagicTextView btnBuy7;
    public final android.widget.ImageView btnRestore;
    public final com.welritia.utils.MagicTextView btncount;
    public final android.widget.ImageView close;
    public final androidx.constraintlayout.widget.Group grpHalloween;
    public final com.welritia.utils.MagicTextView imgbg1;
    public final com.welritia.utils.MagicTextView imgbg2;
    public final com.welritia.utils.MagicTextView imgbg3;
    public final com.welritia.utils.MagicTextView imgbg4;
    public final androidx.appcompat.widget.AppCompatImageView ivTag;
    public final com.welritia.utils.MagicTextView ivVideo;
    public final com.welritia.utils.MagicTextView removead;
    public final android.widget.ImageView seven;
    public final com.welritia.utils.MagicTextView tvOffer;
    public final com.welritia.utils.MagicTextView tvchips1;
    public final android.widget.RelativeLayout view1;
    public final android.widget.RelativeLayout view2;
    public final android.widget.RelativeLayout view3;
    public final android.widget.RelativeLayout view4;

    /**
     * OfferPopupBinding passes each argument from its own slot index. for example, btnBuy7 comes
     * from slot 16 and tvOffer from slot 1.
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
        // 1 pairs with OfferPopupBinding.f, which handles local field 0 as a PlayerProfile. the
        // bases here that pass 0 have subclasses whose f always returns false.
        super(1, _root, null);
        this.btnBuy7 = btnBuy7;
        this.btnRestore = btnRestore;
        this.btncount = btncount;
        this.close = close;
        this.grpHalloween = grpHalloween;
        this.imgbg1 = imgbg1;
        this.imgbg2 = imgbg2;
        this.imgbg3 = imgbg3;
        this.imgbg4 = imgbg4;
        this.ivTag = ivTag;
        this.ivVideo = ivVideo;
        this.removead = removead;
        this.seven = seven;
        this.tvOffer = tvOffer;
        this.tvchips1 = tvchips1;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }
}
