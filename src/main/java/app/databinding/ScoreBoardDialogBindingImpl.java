/*
 * Keeps the score board dialog's views in step with a PlayerInfo through a bit set of pending
 * changes. f() sends changes on local field 0 to onChangeViewModel and on local field 1 to
 * onChangeUtils, and each ORs a bit into mDirtyFlags. b() takes and clears the bits, reads only
 * the PlayerInfo fields whose bits are set, hands text values to their views and turns two numeric
 * strings into avatar loads. The constructor seeds 0x400, which is present in every view mask, so
 * the first pass covers every bound view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.promo.PlayerInfo;
import app.ui2.DialogHelper;
import app.ui2.PlayerProfile;

import com.welritia.ginrummyoffline.R;
import com.welritia.utils.CircleImageView;
import com.welritia.utils.MagicTextView;

public final class ScoreBoardDialogBindingImpl extends ScoreBoardDialogBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 whole model, 0x2 the PlayerProfile on local field 1, 0x4 points, 0x8 second, 0x10
     * rank, 0x20 thirdPicture, 0x40 third, 0x80 description, 0x100 value, 0x200 fourth, and 0x400,
     * which only the constructor sets.
     */
    public long mDirtyFlags = -1;
    static {
        sViewsWithIds = new SparseIntArray();
        // Entries give the slots the private constructor casts. The 19 passed with the map is one
        // more than the highest slot, 18 (the RecyclerView).
        sViewsWithIds.put(R.id.btnClose, 10);
        sViewsWithIds.put(R.id.tvPointDescription, 11);
        sViewsWithIds.put(R.id.verticalline1, 12);
        sViewsWithIds.put(R.id.verticalline2, 13);
        sViewsWithIds.put(R.id.verticalline3, 14);
        sViewsWithIds.put(R.id.bottomuserpic, 15);
        sViewsWithIds.put(R.id.horizontalline1, 16);
        sViewsWithIds.put(R.id.horizontalline2, 17);
        sViewsWithIds.put(R.id.recyclerView_scoreBoard, 18);
    }

    public ScoreBoardDialogBindingImpl(View root) {
        this(root, e(root, 19, sViewsWithIds));
    }

    // Receives the views looked up once from the root
    private ScoreBoardDialogBindingImpl(View root, Object[] bindings) {
        // Slots are cast in parameter order; for example slot 2 goes to pointsText, 7 to
        // descriptionText, 1 to bottomText and 0 to rootLayout. A slot holding a different view
        // type throws ClassCastException here.
        super(root, (MagicTextView) bindings[2], (MagicTextView) bindings[7], (CircleImageView) bindings[15], (ImageView) bindings[10], (MagicTextView) bindings[4], (MagicTextView) bindings[8], (CircleImageView) bindings[3], (RecyclerView) bindings[18], (MagicTextView) bindings[6], (MagicTextView) bindings[9], (CircleImageView) bindings[5], (ConstraintLayout) bindings[0], (MagicTextView) bindings[1], (ImageView) bindings[14]);
        this.pointsText.setTag(null);
        this.descriptionText.setTag(null);
        this.rankText.setTag(null);
        this.valueText.setTag(null);
        this.secondUserAvatar.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.thirdUserAvatar.setTag(null);
        this.rootLayout.setTag(null);
        this.bottomText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        h();
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean f(int localFieldId, int fieldId, Object object) {
        // Local field 0 is cast to PlayerInfo and local field 1 to PlayerProfile; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PlayerInfo) object, fieldId);
            case 1 :
                return onChangeUtils((PlayerProfile) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each known field id to one bit and returns true. For example, field id 16 (value) sets
     * 0x100, and b() then refreshes only valueText. An unknown id returns false and records
     * nothing.
     */
    private boolean onChangeViewModel(PlayerInfo ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) { // points
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 14) { // second
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 15) { // rank
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 27) { // thirdPicture
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 28) { // third
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 2) { // description
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 16) { // value
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 29) { // fourth
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0 is recorded, as bit 0x2.
     */
    private boolean onChangeUtils(PlayerProfile Utils, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void b() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock, so a bit set during this pass survives
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSecond = null;
        PlayerInfo viewModel = this.viewModel;
        String viewModelValue = null;
        String viewModelThirdPicture = null;
        String viewModelFourth = null;
        String viewModelPoints = null;
        String viewModelRank = null;
        String viewModelThird = null;
        String viewModelDescription = null;

        // 0x7fd is every bit from 0x1 to 0x400 except 0x2, so a pass that sees only 0x2 reads no
        // PlayerInfo field.
        if ((dirtyFlags & 0x7fdL) != 0) {


            // Each mask is 0x400 | 0x1 | the field's own bit. For example, 0x411 = 0x400 + 0x10 +
            // 0x1 rereads rank on the first pass, on a whole-model change or on a rank change.
            if ((dirtyFlags & 0x411L) != 0) {

                    // With a null model the field is not read and its local stays null.
                    if (viewModel != null) {
                        // read viewModel.rank
                        viewModelRank = viewModel.rank;
                    }
            }
            if ((dirtyFlags & 0x405L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.points
                        viewModelPoints = viewModel.points;
                    }
            }
            if ((dirtyFlags & 0x421L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdPicture
                        viewModelThirdPicture = viewModel.thirdPicture;
                    }
            }
            if ((dirtyFlags & 0x501L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.value
                        viewModelValue = viewModel.value;
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fourth
                        viewModelFourth = viewModel.fourth;
                    }
            }
            if ((dirtyFlags & 0x481L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.description;
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.second
                        viewModelSecond = viewModel.second;
                    }
            }
            if ((dirtyFlags & 0x441L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.third
                        viewModelThird = viewModel.third;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x405L) != 0) {

            // Each view call sits under the same mask that gated its read, so a view is touched
            // only when its value was just reread.
            com.bumptech.glide.d_2.H(this.pointsText, viewModelPoints);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            com.bumptech.glide.d_2.H(this.descriptionText, viewModelDescription);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            com.bumptech.glide.d_2.H(this.rankText, viewModelRank);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            com.bumptech.glide.d_2.H(this.valueText, viewModelValue);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // second is parsed as an int and passed to DialogHelper.loadResourceAvatar, so "3" is
            // passed as 3 and an empty string calls nothing. A null or non-numeric value throws
            // inside the try, has its stack trace printed and leaves the avatar as it was.
            CircleImageView secondUserAvatar = this.secondUserAvatar;
            PlayerProfile instance = PlayerProfile.getInstance();
            try {
                if (viewModelSecond.length() > 0) {
                    DialogHelper.getInstance().loadResourceAvatar(secondUserAvatar, Integer.parseInt(viewModelSecond));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if ((dirtyFlags & 0x441L) != 0) {

            com.bumptech.glide.d_2.H(this.thirdText, viewModelThird);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.bumptech.glide.d_2.H(this.fourthText, viewModelFourth);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            // thirdPicture follows the same rules as second, applied to thirdUserAvatar.
            CircleImageView thirdUserAvatar = this.thirdUserAvatar;
            PlayerProfile instance = PlayerProfile.getInstance();
            try {
                if (viewModelThirdPicture.length() > 0) {
                    DialogHelper.getInstance().loadResourceAvatar(thirdUserAvatar, Integer.parseInt(viewModelThirdPicture));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The mask is 0x400 alone, so the bottom text's outline is applied only in a pass that
        // sees the constructor's bit, because neither change handler sets 0x400.
        if ((dirtyFlags & 0x400L) != 0) {

            PlayerProfile.applyOutline(this.bottomText, 0.4);
        }
    }
}
