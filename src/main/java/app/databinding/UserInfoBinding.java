/*
 * Binds the user info layout, a ConstraintLayout with a title and three text rows for each of the
 * bottom, left and right player slots, to one PlayerInfo view model. It unpacks the layout's views
 * into UserSlotsBinding, clears their tags and marks the initial bind. f() flags the view model as
 * changed. b() then copies all ten PlayerInfo strings into their text views in one pass. The dirty
 * bits are read and written only inside synchronized blocks on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.ginrummyoffline.R;
import com.welritia.utils.MagicTextView;

import app.promo.PlayerInfo;

public final class UserInfoBinding extends UserSlotsBinding {

    /**
     * Maps view ids to slots 11 to 22 of the 23-slot bindings array. Slots 0 to 10 are not listed
     * here. Each number must match the index used for that view in the private constructor.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();

    // Dirty bits: 0x1 view model, 0x2 initial bind.
    public long mDirtyFlags = -1L;

    static {
        indexByViewId.put(R.id.view, 11);
        indexByViewId.put(R.id.view1, 12);
        indexByViewId.put(R.id.view2, 13);
        indexByViewId.put(R.id.bottomUserline, 14);
        indexByViewId.put(R.id.bottomUserDP, 15);
        indexByViewId.put(R.id.bottomUserline1, 16);
        indexByViewId.put(R.id.leftUserline, 17);
        indexByViewId.put(R.id.leftUserDP, 18);
        indexByViewId.put(R.id.leftUserline1, 19);
        indexByViewId.put(R.id.rightUserline, 20);
        indexByViewId.put(R.id.rightUserDP, 21);
        indexByViewId.put(R.id.rightUserline1, 22);
    }

    /**
     * Sizes the bindings array at 23 entries, slots 0 to 22, before unpacking it.
     */
    public UserInfoBinding(View view) {
        this(view, androidx.databinding.l_2.e(view, 23, indexByViewId));
    }

    private UserInfoBinding(View root, Object[] bindings) {
        // The argument order must match the UserSlotsBinding constructor. For example, slot 21 is
        // passed as rightUserDP and slots 20 and 22 as its two line images.
        super(root, (MagicTextView) bindings[4], (MagicTextView) bindings[2], (MagicTextView) bindings[3],
                (MagicTextView) bindings[7], (MagicTextView) bindings[5], (MagicTextView) bindings[6],
                (MagicTextView) bindings[1], (MagicTextView) bindings[21], (MagicTextView) bindings[10],
                (MagicTextView) bindings[8], (MagicTextView) bindings[9], (ImageView) bindings[20],
                (ImageView) bindings[22], (ConstraintLayout) bindings[0], (View) bindings[11], (View) bindings[12],
                (View) bindings[13]);

        // Views without a field still have their types checked.
        MagicTextView bottomUserDP = (MagicTextView) bindings[15];
        ImageView bottomUserline = (ImageView) bindings[14];
        ImageView bottomUserline1 = (ImageView) bindings[16];
        MagicTextView leftUserDP = (MagicTextView) bindings[18];
        ImageView leftUserline = (ImageView) bindings[17];
        ImageView leftUserline1 = (ImageView) bindings[19];

        // Clears the tag of each text view that b() writes, and of the root layout, then stores
        // this binding on the root under R.id.dataBinding.
        bottomUserText3.setTag(null);
        bottomUserText1.setTag(null);
        bottomUserText2.setTag(null);
        leftUserText3.setTag(null);
        leftUserText1.setTag(null);
        leftUserText2.setTag(null);
        titleText.setTag(null);
        rightUserText3.setTag(null);
        rightUserText1.setTag(null);
        rightUserText2.setTag(null);
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Only the initial-bind bit 0x2 is set before h(), so the first b() writes all ten texts.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        h();
    }

    /**
     * Swaps out the dirty bits under the lock, then reads every PlayerInfo string at once. Both
     * bits share mask 0x3, so any pending change rewrites all ten views, not just the one that
     * changed.
     */
    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PlayerInfo viewModel = this.viewModel;
        // 0x3 combines the view model bit 0x1 and the initial bit 0x2.
        long viewModelDirtyFlags = dirtyFlags & 0x3L;
        String bottomUserValue3 = null;
        String leftUserValue2;
        String rightUserValue3;
        String bottomUserValue2;
        String titleValue;
        String leftUserValue1;
        String leftUserValue3;
        String bottomUserValue1;
        String rightUserValue2;
        String rightUserValue1;
        // With no pending bit or a null viewModel, every value stays null, and a null viewModel
        // clears all ten views.
        if (viewModelDirtyFlags != 0L && viewModel != null) {
            bottomUserValue1 = viewModel.bottomUserValue1;
            rightUserValue1 = viewModel.rightUserValue1;
            leftUserValue2 = viewModel.leftUserValue2;
            rightUserValue3 = viewModel.rightUserValue3;
            bottomUserValue2 = viewModel.bottomUserValue2;
            titleValue = viewModel.titleValue;
            rightUserValue2 = viewModel.rightUserValue2;
            leftUserValue1 = viewModel.leftUserValue1;
            bottomUserValue3 = viewModel.bottomUserValue3;
            leftUserValue3 = viewModel.leftUserValue3;
        } else {
            bottomUserValue1 = null;
            leftUserValue2 = null;
            leftUserValue3 = null;
            rightUserValue3 = null;
            bottomUserValue2 = null;
            titleValue = null;
            rightUserValue1 = null;
            leftUserValue1 = null;
            rightUserValue2 = null;
        }
        // Each slot's three values go to the matching text views, and titleValue goes to
        // titleText.
        if (viewModelDirtyFlags != 0L) {
            com.bumptech.glide.d_2.H(this.bottomUserText3, bottomUserValue3);
            com.bumptech.glide.d_2.H(this.bottomUserText1, bottomUserValue1);
            com.bumptech.glide.d_2.H(this.bottomUserText2, bottomUserValue2);
            com.bumptech.glide.d_2.H(this.leftUserText3, leftUserValue3);
            com.bumptech.glide.d_2.H(this.leftUserText1, leftUserValue1);
            com.bumptech.glide.d_2.H(this.leftUserText2, leftUserValue2);
            com.bumptech.glide.d_2.H(this.titleText, titleValue);
            com.bumptech.glide.d_2.H(this.rightUserText3, rightUserValue3);
            com.bumptech.glide.d_2.H(this.rightUserText1, rightUserValue1);
            com.bumptech.glide.d_2.H(this.rightUserText2, rightUserValue2);
        }
    }

    /**
     * Returns true while any dirty bit is set, checked under the binding's lock.
     */
    @Override
    public final boolean c() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only localFieldId 0, the PlayerInfo view model, is observed. Any other id returns false.
     */
    @Override
    public final boolean f(final int localFieldId, final int fieldId, final Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        PlayerInfo changedViewModel = (PlayerInfo) object;
        // Only a whole-object change (fieldId 0) is recorded. Property-level field ids leave the
        // bits unchanged and return false, so they do not trigger a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        // True only when 0x1 was set above.
        return changed;
    }
}
