/*
 * Fills the main menu's profile views from a PlayerProfile and refreshes only the views whose data
 * changed. The public constructor passes 42 slots and sViewIndexMap to l_2.e, and the private
 * constructor casts them into ProfileBaseBinding and sets the initial bit 0x100 before calling
 * h(). When the profile reports a field change, f() routes local field 0 to handleFieldChange,
 * which ORs one bit into mDirtyFlags. b() then snapshots and clears those bits, reads from mUser
 * only the values whose bits are set, and writes each to its view. c() tells whether any bit is
 * still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui2.DialogHelper;
import app.ui2.PlayerProfile;
import com.welritia.ginrummyoffline.TextViewWithImages;
import com.welritia.utils.CircleImageView;
import com.welritia.utils.MagicTextView;

public final class MainMenuBinding extends ProfileBaseBinding {
  /**
   * Maps layout ids to slots 11 through 41; slots 0 to 10 have no entry here but are still read by
   * the constructor.
   */
  public static final SparseIntArray sViewIndexMap = new SparseIntArray();

  /**
   * Holds -1 until the constructor sets 0x100; bits 0x1 to 0x80 come only from handleFieldChange,
   * and every access holds the lock on this.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewIndexMap.put(com.welritia.ginrummyoffline.R.id.animHalloween, 11);
    sViewIndexMap.put(com.welritia.ginrummyoffline.R.id.profile_container, 12);
    sViewIndexMap.put(com.welritia.ginrummyoffline.R.id.pic, 13);
    sViewIndexMap.put(com.welritia.ginrummyoffline.R.id.tagFree, 14);
    sViewIndexMap.put(com.welritia.ginrummyoffline.R.id.adslayout, 15);
    sViewIndexMap.put(com.welritia.ginrummyoffline.R.id.adslayoutoverlay, 16);
    sViewIndexMap.put(com.welritia.ginrummyoffline.R.id.btn_quest_icn, 17);
    sViewIndexMap.put(com.welritia.ginrummyoffline.R.id.notiquest, 18);
    sViewIndexMap.put(com.welritia.ginrummyoffline.R.id.btn_achivement_icn, 19);
    sViewIndexMap.put(com.welritia.ginrummyoffline.R.id.notiachive, 20);
    sViewIndexMap.put(com.welritia.ginrummyoffline.R.id.btn_leaderboard, 21);
    sViewIndexMap.put(com.welritia.ginrummyoffline.R.id.invite_get_btn, 22);
    sViewIndexMap.put(com.welritia.ginrummyoffline.R.id.setting_btn, 23);
    sViewIndexMap.put(com.welritia.ginrummyoffline.R.id.horizontalScrollView1, 24);
    sViewIndexMap.put(com.welritia.ginrummyoffline.R.id.ginrummy, 25);
    sViewIndexMap.put(com.welritia.ginrummyoffline.R.id.gin2player, 26);
    sViewIndexMap.put(com.welritia.ginrummyoffline.R.id.gin3player, 27);
    sViewIndexMap.put(com.welritia.ginrummyoffline.R.id.straightrummy, 28);
    sViewIndexMap.put(com.welritia.ginrummyoffline.R.id.straight2player, 29);
    sViewIndexMap.put(com.welritia.ginrummyoffline.R.id.straight3player, 30);
    sViewIndexMap.put(com.welritia.ginrummyoffline.R.id.oklahomarummy, 31);
    sViewIndexMap.put(com.welritia.ginrummyoffline.R.id.oklahoma2player, 32);
    sViewIndexMap.put(com.welritia.ginrummyoffline.R.id.oklahoma3player, 33);
    sViewIndexMap.put(com.welritia.ginrummyoffline.R.id.privatetbl, 34);
    sViewIndexMap.put(com.welritia.ginrummyoffline.R.id.video_iconcircle, 35);
    sViewIndexMap.put(com.welritia.ginrummyoffline.R.id.timerbg, 36);
    sViewIndexMap.put(com.welritia.ginrummyoffline.R.id.frm_timer, 37);
    sViewIndexMap.put(com.welritia.ginrummyoffline.R.id.img_removeads, 38);
    sViewIndexMap.put(com.welritia.ginrummyoffline.R.id.socialcomview, 39);
    sViewIndexMap.put(com.welritia.ginrummyoffline.R.id.socialcombtn, 40);
    sViewIndexMap.put(com.welritia.ginrummyoffline.R.id.setpopbg, 41);
  }

  public MainMenuBinding(View root) {
    // The count 42 is one more than the highest mapped slot, 41.
    this(root, androidx.databinding.l_2.e(root, 42, sViewIndexMap));
  }

  private MainMenuBinding(View root, Object[] bindings) {
    super(root, (ImageView)bindings[11], (ImageView)bindings[19], (ImageView)bindings[21], (ImageView)bindings[17],
        (AppCompatTextView)bindings[2], (TextViewWithImages)bindings[7], (MagicTextView)bindings[37],
        (ImageView)bindings[26], (ImageView)bindings[27], (MagicTextView)bindings[3], (ImageView)bindings[38],
        (MagicTextView)bindings[9], (ImageView)bindings[22], (MagicTextView)bindings[1], (ImageView)bindings[6],
        (MagicTextView)bindings[20], (MagicTextView)bindings[18], (ImageView)bindings[32], (ImageView)bindings[33],
        (MagicTextView)bindings[5], (CircleImageView)bindings[13], (ImageView)bindings[34],
        (LinearLayout)bindings[12], (ImageView)bindings[41], (ImageView)bindings[23],
        (TextViewWithImages)bindings[10], (RelativeLayout)bindings[39], (ImageView)bindings[29],
        (ImageView)bindings[30], (MagicTextView)bindings[4], (ImageView)bindings[14], (MagicTextView)bindings[8],
        (ImageView)bindings[35]);
    // views without a binding field; the casts still check the layout's view types
    RelativeLayout adsLayout = (RelativeLayout)bindings[15];
    RelativeLayout adsLayoutOverlay = (RelativeLayout)bindings[16];
    ImageView ginRummy = (ImageView)bindings[25];
    HorizontalScrollView horizontalScrollView = (HorizontalScrollView)bindings[24];
    ImageView oklahomaRummy = (ImageView)bindings[31];
    ImageView socialComButton = (ImageView)bindings[40];
    ImageView straightRummy = (ImageView)bindings[28];
    ImageView timerBg = (ImageView)bindings[36];
    this.nameText.setTag(null);
    this.nameBadges.setTag(null);
    this.winsText.setTag(null);
    this.levelIcon.setTag(null);
    this.countryText.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.vipIconA.setTag(null);
    this.trophyText.setTag(null);
    this.titleBadges.setTag(null);
    this.pointsButton.setTag(null);
    this.rankText.setTag(null);
    root.setTag(com.welritia.ginrummyoffline.R.id.dataBinding, this);
    synchronized(this) {
      // 0x100 lies inside every mask b() tests, so the first pass fills every profile view, and
      // outlines are applied only when this bit is seen.
      mDirtyFlags = 0x100L;
    }
    h();
  }

  // each profile property maps to its own dirty bit
  private boolean handleFieldChange(PlayerProfile object, int fieldId) {
    // Field id 0 sets 0x1, which every update mask in b() includes, so it refreshes all profile
    // views; each other id sets one bit for one view, e.g. 36 sets 0x80, matched only by mask
    // 0x181 for rankText. Unknown ids return false and leave the flags as they were.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 18: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
      case 5: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
      case 12: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
      case 33: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
      case 20: {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
      }
      case 19: {
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
      }
      case 36: {
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean f(int localFieldId, int fieldId, Object object) {
    // Only local field 0 is tracked, and its object is cast to PlayerProfile; any other local id
    // returns false without touching the flags.
    switch (localFieldId) {
      case 0 :
        return handleFieldChange((PlayerProfile) object, fieldId);
    }
    return false;
  }

  @Override
  public final void b() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshots and clears under the lock and binds from the copy, so a change reported during
      // binding sets a bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With a null user every value stays at its default, so each text setter below gets null and
    // vipIconA gets 0, which is View.VISIBLE.
    java.lang.String userfieldDisplayName = null;
    java.lang.String userfieldPhotoUrl = null;
    java.lang.String userfieldEmail = null;
    java.lang.String userfieldTitle = null;
    int rankBody = 0;
    java.lang.String defaultnameCoins = null;
    java.lang.String userfieldAvatarUrl = null;
    // Read once, so every value in this pass comes from the same profile object.
    PlayerProfile user = this.mUser;

    if ((dirtyFlags & 0x1ffL) != 0) {
        if (((dirtyFlags & 0x181L) != 0)) {
                if (user != null) {
                    userfieldTitle = user.title;
                }
        }
        if (((dirtyFlags & 0x141L) != 0)) {
                if (user != null) {
                    // Any non-null user hides vipIconA, whatever the profile holds.
                    rankBody = View.GONE;
                }
        }
        if (((dirtyFlags & 0x103L) != 0)) {
                if (user != null) {
                    userfieldDisplayName = user.getDisplayName();
                }
        }
        if (((dirtyFlags & 0x121L) != 0)) {
                if (user != null) {
                    userfieldPhotoUrl = user.photoUrl;
                }
        }
        if (((dirtyFlags & 0x105L) != 0)) {
                if (user != null) {
                    // Example: a field-5 change sets 0x4, so mask 0x105 matches, user.chips is
                    // formatted here and written to nameText below, while the outline block is
                    // skipped because 0x100 is clear.
                    defaultnameCoins = DialogHelper.formatAmount(user.chips);
                }
        }
        if (((dirtyFlags & 0x109L) != 0)) {
                if (user != null) {
                    userfieldEmail = user.email;
                }
        }
        if (((dirtyFlags & 0x111L) != 0)) {
                if (user != null) {
                    userfieldAvatarUrl = user.avatarUrl;
                }
        }
    }
    // Each write uses the same mask as its read above, so a view is written only in a pass that
    // computed its value.
    if ((dirtyFlags & 0x105L) != 0) {
        com.bumptech.glide.d_2.H(this.nameText, defaultnameCoins);
    }
    // Needs 0x100 in the snapshot, so passes caused only by field changes never redo the outlines.
    if ((dirtyFlags & 0x100L) != 0) {
        PlayerProfile.applyOutline(this.nameBadges, 0.6d);
        PlayerProfile.applyOutline(this.winsText, 0.4d);
        PlayerProfile.applyOutline(this.levelIcon, 0.4d);
        PlayerProfile.applyOutline(this.countryText, 0.4d);
        PlayerProfile.applyOutline(this.trophyText, 0.4d);
        PlayerProfile.applyOutline(this.titleBadges, 0.6d);
        PlayerProfile.applyOutline(this.pointsButton, 0.4d);
        PlayerProfile.applyOutline(this.rankText, 0.6d);
    }
    if ((dirtyFlags & 0x109L) != 0) {
        com.bumptech.glide.d_2.H(this.winsText, userfieldEmail);
    }
    if ((dirtyFlags & 0x103L) != 0) {
        com.bumptech.glide.d_2.H(this.countryText, userfieldDisplayName);
    }
    if ((dirtyFlags & 0x141L) != 0) {
        this.vipIconA.setVisibility(rankBody);
    }
    if ((dirtyFlags & 0x121L) != 0) {
        com.bumptech.glide.d_2.H(this.trophyText, userfieldPhotoUrl);
    }
    if ((dirtyFlags & 0x111L) != 0) {
        com.bumptech.glide.d_2.H(this.pointsButton, userfieldAvatarUrl);
    }
    if ((dirtyFlags & 0x181L) != 0) {
        com.bumptech.glide.d_2.H(this.rankText, userfieldTitle);
    }
  }

  @Override
  public final boolean c() {
    synchronized(this) {
        // True while any bit, from the constructor or a field change, is still waiting for b().
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
