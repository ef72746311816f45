/*
 * Keeps the profile screen's views in step with a PlayerProfile through a bit set of pending
 * changes. f() routes a property change on the observed model to onChangeViewModel, which ORs one
 * bit into mDirtyFlags. b() takes and clears those bits under the lock, reads only the model
 * properties whose bits are set and passes them to their views. The constructor seeds bit 0x200,
 * which every view mask includes, so the first b() covers every bound view; c() reports whether
 * any bit is still waiting.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui2.PlayerProfile;

import com.applovin.impl.kt;
import com.welritia.ginrummyoffline.R;
import com.welritia.ginrummyoffline.Typewriter;
import com.welritia.utils.CircleImageView;
import com.welritia.utils.MagicTextView;
import com.google.android.ads.nativetemplates.TemplateView;

public final class ProfileBindingImpl extends ProfileBinding  {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 whole model, 0x2 displayName, 0x4 nameVisiblility, 0x8 status, 0x10 deafultname,
     * 0x20 note, 0x40 coins, 0x80 level, 0x100 score, and 0x200, which only the constructor sets.
     * The constructor replaces the -1 initializer with 0x200.
     */
    public long mDirtyFlags = -1;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry gives the bindings slot that the private constructor casts. The 27 passed
        // with the map is one more than the highest slot, 26 (my_template, cast to TemplateView).
        sViewsWithIds.put(R.id.activity_profile_closebtn, 10);
        sViewsWithIds.put(R.id.activity_profile_avtarimage, 11);
        sViewsWithIds.put(R.id.imgBadgesIcon, 12);
        sViewsWithIds.put(R.id.profile_View, 13);
        sViewsWithIds.put(R.id.chk_gin, 14);
        sViewsWithIds.put(R.id.chk_straight, 15);
        sViewsWithIds.put(R.id.chk_oklahoma, 16);
        sViewsWithIds.put(R.id.txt_game_play, 17);
        sViewsWithIds.put(R.id.game_won_line, 18);
        sViewsWithIds.put(R.id.txt_game_won, 19);
        sViewsWithIds.put(R.id.game_lost_line, 20);
        sViewsWithIds.put(R.id.txt_game_lost, 21);
        sViewsWithIds.put(R.id.divider_score, 22);
        sViewsWithIds.put(R.id.tvyouhavetext, 23);
        sViewsWithIds.put(R.id.ivChips, 24);
        sViewsWithIds.put(R.id.tvChips, 25);
        sViewsWithIds.put(R.id.my_template, 26);
    }

    public ProfileBindingImpl(View root) {
        this(root, e(root, 27, sViewsWithIds));
    }

    // Receives the views looked up once from the root
    private ProfileBindingImpl(View root, Object[] bindings) {
        super(root, (CircleImageView) bindings[11], (MagicTextView) bindings[4], (ImageView) bindings[10], (MagicTextView) bindings[7], (MagicTextView) bindings[8], (MagicTextView) bindings[2], (MagicTextView) bindings[14], (MagicTextView) bindings[16], (MagicTextView) bindings[15], (EditText) bindings[3], (ImageView) bindings[12], (ConstraintLayout) bindings[0], (TemplateView) bindings[26], (MagicTextView) bindings[5], (View) bindings[13], (MagicTextView) bindings[25], (MagicTextView) bindings[1], (Typewriter) bindings[6], (MagicTextView) bindings[9]);
        this.nameText.setTag(null);
        this.gameWonText.setTag(null);
        this.gameLostText.setTag(null);
        this.chipsText.setTag(null);
        this.nameInput.setTag(null);
        this.rootLayout.setTag(null);
        this.uidText.setTag(null);
        this.straightText.setTag(null);
        this.typewriterText.setTag(null);
        this.oklahomaText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so code holding only the root
        // view can get it back with getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x200L;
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
        // Only local field 0, the PlayerProfile given to setViewModel, is handled; any other local
        // field id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PlayerProfile) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a field id to one dirty bit and returns true when it recorded one; an unknown id
     * returns false. For example, a change with field id 34 (coins) sets 0x40, and the next b()
     * then refreshes only the view tied to coins. Field id 0 sets 0x1, which every view mask in
     * b() includes, so all model-backed views are refreshed.
     */
    private boolean onChangeViewModel(PlayerProfile ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 18) { // displayName
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 11) { // nameVisiblility
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 9) { // status
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 10) { // deafultname
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 35) { // note
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 34) { // coins
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 37) { // level
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 17) { // score
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void b() {
        // The flags are copied and cleared in one locked step, so a change recorded while this
        // pass runs lands in mDirtyFlags afterwards and is kept for the next pass instead of being
        // wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIntVisiblility = 0;
        PlayerProfile viewModel = this.viewModel;
        String filesNpng = null;
        String viewModelDisplayName = null;
        String viewModelCoins = null;
        int viewModelStatus = 0;
        int viewModelIntnameVisiblility = 0;
        String androidStringUidViewModelNot = null;
        String ViewModelNotisNullIntVisible = null;
        String viewModelLevel = null;
        String viewModelDefaultname = null;

        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is 0x200 | 0x1 | the property's own bit, so the property is reread on the
            // first pass, on a whole-model change or on its own change. For example, 0x205 = 0x200
            // + 0x4 + 0x1 covers nameVisiblility.
            if ((dirtyFlags & 0x205L) != 0) {

                    // With a null model the property is not read and its local keeps its default:
                    // null for strings and 0 for ints, which setVisibility treats as View.VISIBLE.
                    if (viewModel != null) {
                        // read viewModel.nameVisiblility
                        viewModelIntnameVisiblility = viewModel.nameVisiblility;
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deafultname
                        viewModelDefaultname = viewModel.editNameLabel;
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coins
                        viewModelCoins = String.valueOf(viewModel.coins);
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.status;
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.level
                        viewModelLevel = String.valueOf(viewModel.level);
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.score
                        ViewModelNotisNullIntVisible = String.valueOf(viewModel.score);
                    }
            }
            if ((dirtyFlags & 0x203L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayName
                        viewModelDisplayName = viewModel.getDisplayName();
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.note
                        filesNpng = viewModel.note;
                    }


                    // read TextUtils.isEmpty(viewModel.note)
                    boolean noteEmpty = TextUtils.isEmpty(filesNpng);
                    // An empty or null note gives View.GONE and any other note gives 0
                    // (View.VISIBLE). With a null model filesNpng stays null, so typewriterText is
                    // hidden.
                    viewModelIntVisiblility = noteEmpty ? View.GONE : 0;
                if((dirtyFlags & 0x221L) != 0) {
                    if(noteEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read "Uid : " + viewModel.note
                    androidStringUidViewModelNot = kt.e("Uid : ", filesNpng);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x209L) != 0) {

            // nameText and uidText share the status value as their visibility, so both change
            // together on bit 0x8.
            this.nameText.setVisibility(viewModelStatus);
            this.uidText.setVisibility(viewModelStatus);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // The value paired with each view differs from the view's field name:
            // com.bumptech.glide.d_2.H gets gameWonText with coins, gameLostText with level,
            // chipsText with displayName, uidText with editNameLabel and oklahomaText with score.
            com.bumptech.glide.d_2.H(this.gameWonText, viewModelCoins);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            com.bumptech.glide.d_2.H(this.gameLostText, viewModelLevel);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            com.bumptech.glide.d_2.H(this.chipsText, viewModelDisplayName);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.nameInput.setVisibility(viewModelIntnameVisiblility);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            com.bumptech.glide.d_2.H(this.uidText, viewModelDefaultname);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The mask is 0x200 alone, so the outline is applied only in a pass that sees the
            // constructor's bit, because onChangeViewModel never sets 0x200.
            PlayerProfile.applyOutline(this.straightText, 0.4);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            com.bumptech.glide.d_2.H(this.typewriterText, androidStringUidViewModelNot);
            this.typewriterText.setVisibility(viewModelIntVisiblility);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.bumptech.glide.d_2.H(this.oklahomaText, ViewModelNotisNullIntVisible);
        }
    }
}
