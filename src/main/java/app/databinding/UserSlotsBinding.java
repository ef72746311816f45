/*
 * Holds final references to the views of the user info layout: a title, three text views for each
 * of the bottom, left and right slots, the right slot's label and two line images, the root
 * ConstraintLayout, and three plain views. It also holds the PlayerInfo viewModel variable.
 * UserInfoBinding fills these references from its bindings array and reads viewModel when it
 * rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.utils.MagicTextView;

import app.promo.PlayerInfo;

public abstract class UserSlotsBinding extends androidx.databinding.l_2 {

    // variables
    public PlayerInfo viewModel;
    // views
    public final MagicTextView bottomUserText3;
    /**
     * Each slot has three text views, numbered 1 to 3. UserInfoBinding fills each one from the
     * PlayerInfo field with the same slot and number.
     */
    public final MagicTextView bottomUserText1;
    public final MagicTextView bottomUserText2;
    public final MagicTextView leftUserText3;
    public final MagicTextView leftUserText1;
    public final MagicTextView leftUserText2;
    public final MagicTextView titleText;
    public final MagicTextView rightUserDP;
    public final MagicTextView rightUserText3;
    public final MagicTextView rightUserText1;
    public final MagicTextView rightUserText2;
    /**
     * rightUserDP and the two rightUserline images are kept as fields, but UserInfoBinding.b()
     * never writes to them.
     */
    public final ImageView rightUserline;
    public final ImageView rightUserline1;
    public final ConstraintLayout rootLayout;
    public final View view;
    public final View view1;
    public final View view2;

    public UserSlotsBinding(View root, MagicTextView bottomUserText3, MagicTextView bottomUserText1,
            MagicTextView bottomUserText2, MagicTextView leftUserText3, MagicTextView leftUserText1,
            MagicTextView leftUserText2, MagicTextView titleText, MagicTextView rightUserDP,
            MagicTextView rightUserText3, MagicTextView rightUserText1, MagicTextView rightUserText2,
            ImageView rightUserline, ImageView rightUserline1, ConstraintLayout rootLayout, View view, View view1,
            View view2) {
        // The constructor passes 1, the root view and null to the l_2 base before storing each
        // view reference unchanged.
        super(1, root, null);
        this.bottomUserText3 = bottomUserText3;
        this.bottomUserText1 = bottomUserText1;
        this.bottomUserText2 = bottomUserText2;
        this.leftUserText3 = leftUserText3;
        this.leftUserText1 = leftUserText1;
        this.leftUserText2 = leftUserText2;
        this.titleText = titleText;
        this.rightUserDP = rightUserDP;
        this.rightUserText3 = rightUserText3;
        this.rightUserText1 = rightUserText1;
        this.rightUserText2 = rightUserText2;
        this.rightUserline = rightUserline;
        this.rightUserline1 = rightUserline1;
        this.rootLayout = rootLayout;
        this.view = view;
        this.view1 = view1;
        this.view2 = view2;
    }
}
