/*
 * Binds the game table layout, a ConstraintLayout that holds the card, deck, player, button and
 * sort views, to two observable objects: a StoreViewModel held as eventListener and a
 * PlayerProfile held as viewModel. The constructors look up every view and hand them to
 * TableBindingBase, then mark the initial bind. f() records which object or property changed as a
 * bit in mDirtyFlags. b() reads and clears those bits, then rewrites only the views that depend on
 * them. All reads and writes of the bits are synchronized on the binding, so b(), c() and f()
 * share one lock.
 */
package app.databinding;

import android.graphics.drawable.BitmapDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.ginrummyoffline.R;
import com.welritia.utils.CircleImageView;
import com.welritia.utils.MagicTextView;

import app.promo.StoreViewModel;
import app.ui2.PlayerProfile;

/**
 * Data binding for the game table layout.
 */
public final class GameTableBinding extends TableBindingBase {

    /**
     * Maps a layout view id to its slot in the bindings array that the constructor unpacks. Only
     * slots 8 to 60 are listed here, so slots 0 to 7 are not found by this map. The map is static,
     * so every instance shares it.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();

    // Dirty bits: 0x1 event listener, 0x2 view model, 0x4 and 0x8 event listener fields,
    // 0x10 view model field, 0x20 initial bind.
    public long mDirtyFlags = -1L;

    static {
        // Each slot number must match the index and cast used for that view in the private
        // constructor. Moving a slot here without changing the constructor makes it cast the wrong
        // view.
        indexByViewId.put(R.id.frmtable, 8);
        indexByViewId.put(R.id.ivScore, 9);
        indexByViewId.put(R.id.tvdeadwoodlbl, 10);
        indexByViewId.put(R.id.btnDrawNew, 11);
        indexByViewId.put(R.id.btnGin, 12);
        indexByViewId.put(R.id.btnDiscard, 13);
        indexByViewId.put(R.id.frmDeckBackGround, 14);
        indexByViewId.put(R.id.frmTemp11, 15);
        indexByViewId.put(R.id.ivCloseDeck, 16);
        indexByViewId.put(R.id.ivCloseDeckcard, 17);
        indexByViewId.put(R.id.ivCardForDistribution, 18);
        indexByViewId.put(R.id.ivCardOnDeck, 19);
        indexByViewId.put(R.id.frmTemp12, 20);
        indexByViewId.put(R.id.ivCloseCard, 21);
        indexByViewId.put(R.id.fmUserThree, 22);
        indexByViewId.put(R.id.ivUserThreeCard, 23);
        indexByViewId.put(R.id.ivGinUserThree, 24);
        indexByViewId.put(R.id.BottomUserRing, 25);
        indexByViewId.put(R.id.ivProfileImageThree, 26);
        indexByViewId.put(R.id.left_bottom_User_img_main_bg, 27);
        indexByViewId.put(R.id.ivUserOneCard, 28);
        indexByViewId.put(R.id.LeftUserRing, 29);
        indexByViewId.put(R.id.ivUserNameOne, 30);
        indexByViewId.put(R.id.right_bottom_User_img_main_bg, 31);
        indexByViewId.put(R.id.ivUserTwoCard, 32);
        indexByViewId.put(R.id.RightUserRing, 33);
        indexByViewId.put(R.id.ivUserNameTwo, 34);
        indexByViewId.put(R.id.userCard, 35);
        indexByViewId.put(R.id.fmuserCards, 36);
        indexByViewId.put(R.id.ivCard1, 37);
        indexByViewId.put(R.id.AivCard1, 38);
        indexByViewId.put(R.id.ivCard2, 39);
        indexByViewId.put(R.id.AivCard2, 40);
        indexByViewId.put(R.id.ivCard3, 41);
        indexByViewId.put(R.id.AivCard3, 42);
        indexByViewId.put(R.id.ivCard4, 43);
        indexByViewId.put(R.id.AivCard4, 44);
        indexByViewId.put(R.id.ivCard5, 45);
        indexByViewId.put(R.id.AivCard5, 46);
        indexByViewId.put(R.id.ivCard6, 47);
        indexByViewId.put(R.id.AivCard6, 48);
        indexByViewId.put(R.id.ivCard7, 49);
        indexByViewId.put(R.id.AivCard7, 50);
        indexByViewId.put(R.id.ivCard8, 51);
        indexByViewId.put(R.id.AivCard8, 52);
        indexByViewId.put(R.id.groupBgLinear, 53);
        indexByViewId.put(R.id.fl_sorting, 54);
        indexByViewId.put(R.id.tvAutosortOnOff, 55);
        indexByViewId.put(R.id.tglAutoSortButton22, 56);
        indexByViewId.put(R.id.tglSortButton, 57);
        indexByViewId.put(R.id.iv_hide_sort, 58);
        indexByViewId.put(R.id.tx_tutorial1, 59);
        indexByViewId.put(R.id.indicator, 60);
    }

    /**
     * Builds the bindings array with 61 entries, slots 0 to 60, using this map, then hands it to
     * the private constructor.
     */
    public GameTableBinding(final View view) {
        this(view, androidx.databinding.l_2.e(view, 61, indexByViewId));
    }

    /**
     * The order of these arguments must match the parameter order of TableBindingBase. The casts
     * throw ClassCastException at inflation if the layout ever changes a view's type.
     */
    private GameTableBinding(final View view, final Object[] bindings) {
        super(view, (ImageView) bindings[25], (ImageView) bindings[29], (ImageView) bindings[33],
                (Button) bindings[13], (Button) bindings[11], (Button) bindings[12], (MagicTextView) bindings[1],
                (MagicTextView) bindings[7], (FrameLayout) bindings[54], (FrameLayout) bindings[36],
                (FrameLayout) bindings[14], (ConstraintLayout) bindings[0], (ImageView) bindings[60],
                (ImageView) bindings[18], (ImageView) bindings[21], (RelativeLayout) bindings[16],
                (ImageView) bindings[24], (CircleImageView) bindings[5], (CircleImageView) bindings[26],
                (CircleImageView) bindings[6], (FrameLayout) bindings[9], (MagicTextView) bindings[4],
                (ImageView) bindings[28], (ImageView) bindings[32], (ToggleButton) bindings[56],
                (ToggleButton) bindings[57], (MagicTextView) bindings[55], (MagicTextView) bindings[3],
                (MagicTextView) bindings[2], (MagicTextView) bindings[59], (FrameLayout) bindings[35]);

        // Views without a field still have their types checked.
        ImageView aivCard1 = (ImageView) bindings[38];
        ImageView aivCard2 = (ImageView) bindings[40];
        ImageView aivCard3 = (ImageView) bindings[42];
        ImageView aivCard4 = (ImageView) bindings[44];
        ImageView aivCard5 = (ImageView) bindings[46];
        ImageView aivCard6 = (ImageView) bindings[48];
        ImageView aivCard7 = (ImageView) bindings[50];
        ImageView aivCard8 = (ImageView) bindings[52];
        ConstraintLayout fmUserThree = (ConstraintLayout) bindings[22];
        ConstraintLayout frmTemp11 = (ConstraintLayout) bindings[15];
        ConstraintLayout frmTemp12 = (ConstraintLayout) bindings[20];
        ConstraintLayout frmtable = (ConstraintLayout) bindings[8];
        LinearLayout groupBgLinear = (LinearLayout) bindings[53];
        ImageView ivCard1 = (ImageView) bindings[37];
        ImageView ivCard2 = (ImageView) bindings[39];
        ImageView ivCard3 = (ImageView) bindings[41];
        ImageView ivCard4 = (ImageView) bindings[43];
        ImageView ivCard5 = (ImageView) bindings[45];
        ImageView ivCard6 = (ImageView) bindings[47];
        ImageView ivCard7 = (ImageView) bindings[49];
        ImageView ivCard8 = (ImageView) bindings[51];
        ImageView ivCardOnDeck = (ImageView) bindings[19];
        ImageView ivCloseDeckcard = (ImageView) bindings[17];
        ImageView ivHideSort = (ImageView) bindings[58];
        MagicTextView ivUserNameOne = (MagicTextView) bindings[30];
        MagicTextView ivUserNameTwo = (MagicTextView) bindings[34];
        ImageView ivUserThreeCard = (ImageView) bindings[23];
        ConstraintLayout leftBottomUserImgMainBg = (ConstraintLayout) bindings[27];
        ConstraintLayout rightBottomUserImgMainBg = (ConstraintLayout) bindings[31];
        MagicTextView tvdeadwoodlbl = (MagicTextView) bindings[10];

        // Clears the tag on each view that b() writes to, and on the root layout.
        closeButton.setTag(null);
        continueButton.setTag(null);
        rootLayout.setTag(null);
        bottomProfileImage.setTag(null);
        rightProfileImage.setTag(null);
        notificationText.setTag(null);
        chipsText.setTag(null);
        deadwoodScoreText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be found again
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // Leaves only the initial-bind bit set before h(). Every mask in b() includes 0x20, so the
        // first b() runs every step, including the one-time button outlines.
        synchronized (this) {
            this.mDirtyFlags = 0x20L;
        }
        h();
    }

    /**
     * Applies pending changes to the views. It takes the dirty bits, works out each value only
     * when one of its bits is set, then writes only the views whose masks match. Example: after
     * f(0, 30, listener) the bits are 0x4, so only the title is read and only deadwoodScoreText is
     * rewritten.
     */
    @Override
    public final void b() {
        long dirtyFlags;
        // Reading and clearing the bits in one synchronized step means a change that f() flags
        // while b() runs sets a new bit. That change is then handled on the next pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StoreViewModel eventListener = this.eventListener;
        PlayerProfile viewModel = this.viewModel;
        int profileImageOneResource = 0;
        int profileImageTwoResource;
        String eventListenerTitle;
        String eventListenerColor;
        // 0x2d is the initial bit 0x20 together with every event listener bit (0x1, 0x4, 0x8). If
        // none of them is set, no listener value is read.
        if ((dirtyFlags & 0x2dL) != 0L) {
            // Picks the two profile drawables only when the listener object itself changed or on
            // the initial bind, and only if a listener is present. A null listener leaves both ids
            // at 0.
            if ((dirtyFlags & 0x21L) != 0L && eventListener != null) {
                profileImageTwoResource = R.drawable.m_alan;
                profileImageOneResource = R.drawable.f_adalynn;
            } else {
                profileImageTwoResource = 0;
            }
            // The title follows mask 0x25 (listener, fieldId 30, initial) and the color follows
            // mask 0x29 (listener, fieldId 4, initial). Either is null when its bits are clear or
            // the listener is null.
            eventListenerTitle = (dirtyFlags & 0x25L) != 0L && eventListener != null ? eventListener.title : null;
            eventListenerColor = (dirtyFlags & 0x29L) != 0L && eventListener != null ? eventListener.color : null;
        } else {
            profileImageTwoResource = 0;
            eventListenerColor = null;
            eventListenerTitle = null;
        }
        // 0x32 is the view model bit 0x2, its display-name bit 0x10 and the initial bit 0x20. A
        // null viewModel yields a null name.
        long viewModelDirtyFlags = dirtyFlags & 0x32L;
        String viewModelDisplayName = viewModelDirtyFlags != 0L && viewModel != null ? viewModel.getDisplayName() : null;

        // Runs only on the initial bind, so the 0.4 outline is applied once per binding.
        if ((dirtyFlags & 0x20L) != 0L) {
            PlayerProfile.applyOutline(this.closeButton, 0.4);
            PlayerProfile.applyOutline(this.continueButton, 0.4);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            CircleImageView imageOne = this.bottomProfileImage;
            PlayerProfile instance = PlayerProfile.instance;
            // An id of 0 skips the update, so the image keeps its previous bitmap. The drawable
            // must be a BitmapDrawable, or the cast throws ClassCastException.
            if (profileImageOneResource > 0) {
                imageOne.setImageBitmap(((BitmapDrawable) imageOne.getContext().getResources()
                        .getDrawable(profileImageOneResource)).getBitmap());
            }
            CircleImageView imageTwo = this.rightProfileImage;
            if (profileImageTwoResource > 0) {
                imageTwo.setImageBitmap(((BitmapDrawable) imageTwo.getContext().getResources()
                        .getDrawable(profileImageTwoResource)).getBitmap());
            }
        }
        // The display name goes to notificationText, passed with the view to d_2.H.
        if (viewModelDirtyFlags != 0L) {
            com.bumptech.glide.d_2.H(this.notificationText, viewModelDisplayName);
        }
        // The listener color is written to chipsText.
        if ((dirtyFlags & 0x29L) != 0L) {
            com.bumptech.glide.d_2.H(this.chipsText, eventListenerColor);
        }
        // The listener title is written to deadwoodScoreText.
        if ((dirtyFlags & 0x25L) != 0L) {
            com.bumptech.glide.d_2.H(this.deadwoodScoreText, eventListenerTitle);
        }
    }

    /**
     * Reports whether any dirty bit is still pending, reading the bits under the same lock that
     * b() and f() use.
     */
    @Override
    public final boolean c() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Turns a change notice into a dirty bit. localFieldId 0 is the StoreViewModel listener and 1
     * is the PlayerProfile view model. fieldId 0 means the whole object changed. The method
     * returns true only when it set a bit.
     */
    @Override
    public final boolean f(final int localFieldId, final int fieldId, final Object object) {
        boolean changed = false;
        // Any localFieldId other than 0 or 1 is ignored and returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            PlayerProfile changedViewModel = (PlayerProfile) object;
            // For the view model, fieldId 0 sets 0x2 and fieldId 18 sets 0x10. Both bits feed the
            // display-name mask 0x32; other field ids return false.
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
            } else {
                if (fieldId != 18) {
                    return changed;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
            }
            return true;
        }
        // For the listener, fieldId 0 sets 0x1, which falls in every listener mask in b().
        StoreViewModel changedEventListener = (StoreViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
        } else if (fieldId == 30) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
        } else {
            if (fieldId != 4) {
                return changed;
            }
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
        }
        // A bit was set, so the caller is told the binding now has pending work.
        return true;
    }
}
