/*
 * Binds the offer popup. The public constructor passes the root, 20 and viewIds to l_2.e, and the
 * private one casts slots 1 to 19 into OfferPopupBaseBinding in its parameter order. The dirty
 * flags start at 0x2, so the first b() call outlines tvOffer. f() routes local field 0 to
 * onChangeUser, which marks bit 0x1 for field id 0 of a PlayerProfile, and c() reports whether any
 * flag bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.ui2.PlayerProfile;

import com.welritia.ginrummyoffline.R;

public final class OfferPopupBinding extends OfferPopupBaseBinding {

    public OfferPopupBinding(View root) {
        this(root, androidx.databinding.l_2.e(root, 20, viewIds));
    }

    private OfferPopupBinding(View root, Object[] bindings) {
        super(root
                , (com.welritia.utils.MagicTextView) bindings[16]
                , (android.widget.ImageView) bindings[19]
                , (com.welritia.utils.MagicTextView) bindings[17]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.Group) bindings[18]
                , (com.welritia.utils.MagicTextView) bindings[4]
                , (com.welritia.utils.MagicTextView) bindings[6]
                , (com.welritia.utils.MagicTextView) bindings[8]
                , (com.welritia.utils.MagicTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (com.welritia.utils.MagicTextView) bindings[15]
                , (com.welritia.utils.MagicTextView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (com.welritia.utils.MagicTextView) bindings[1]
                , (com.welritia.utils.MagicTextView) bindings[13]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[9]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // tvOffer and the root container are the two views whose tags are cleared here, and they
        // are also the two slots, 1 and 0, with no entry in viewIds.
        this.tvOffer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        h();
    }

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 2 to 19 each get one layout id here; slot 1, read as tvOffer, has none.
        viewIds.put(R.id.close, 2);
        viewIds.put(R.id.view1, 3);
        viewIds.put(R.id.imgbg1, 4);
        viewIds.put(R.id.view2, 5);
        viewIds.put(R.id.imgbg2, 6);
        viewIds.put(R.id.view3, 7);
        viewIds.put(R.id.imgbg3, 8);
        viewIds.put(R.id.view4, 9);
        viewIds.put(R.id.imgbg4, 10);
        viewIds.put(R.id.removead, 11);
        viewIds.put(R.id.seven, 12);
        viewIds.put(R.id.tvchips1, 13);
        viewIds.put(R.id.ivTag, 14);
        viewIds.put(R.id.ivVideo, 15);
        viewIds.put(R.id.btnBuy7, 16);
        viewIds.put(R.id.btncount, 17);
        viewIds.put(R.id.grpHalloween, 18);
        viewIds.put(R.id.btn_restore, 19);
    }
    public long mDirtyFlags = -1L;

    @Override
    public final void b() {
        // The flags are copied and zeroed in one synchronized block, so a bit set by onChangeUser
        // while the rest of this method runs is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only bit 0x2 leads to work here, and in this class only the constructor sets it, so
        // applyOutline on tvOffer with 0.4 runs on the first pass after construction; a pass that
        // sees only bit 0x1 clears it and changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            PlayerProfile.applyOutline(this.tvOffer, 0.4);
        }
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
        // For local field 0 the object is cast to PlayerProfile, so a non-null object of another
        // type throws ClassCastException; any other local field id returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeUser((PlayerProfile) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUser(PlayerProfile User, int fieldId) {
        // The OR keeps bits already set, such as 0x2 before the first pass. Other field ids leave
        // the flags as they are and return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
}
