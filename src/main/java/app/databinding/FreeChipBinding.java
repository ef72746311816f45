/*
 * Holds the views of the free-chip layout and one pending-work bit for them. The public
 * constructor passes root, the slot count and sViewIndexMap to l_2.e, and the private constructor
 * casts the slots of the returned array, hands eleven of them to FreeChipBindingBase, then sets
 * the dirty bit and calls h(). c() reports whether that bit is still set, f() records nothing, and
 * b() clears the bit and outlines the label on the pass that sees it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.ginrummyoffline.R;
import com.welritia.ginrummyoffline.TextViewWithImages;
import com.welritia.utils.MagicTextView;

import app.ui2.PlayerProfile;

public final class FreeChipBinding extends FreeChipBindingBase {

    /**
     * Maps each layout view id to its slot in the bindings array; slots 0 and 1 have no entry
     * here, yet the constructor still reads them as the root ConstraintLayout and the label.
     */
    public static final SparseIntArray sViewIndexMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewIndexMap.put(R.id.free_chip_main, 2);
        sViewIndexMap.put(R.id.free_chip_close, 3);
        sViewIndexMap.put(R.id.toppart, 4);
        sViewIndexMap.put(R.id.progress_main, 5);
        sViewIndexMap.put(R.id.rs_100, 6);
        sViewIndexMap.put(R.id.rs_200, 7);
        sViewIndexMap.put(R.id.rs_400, 8);
        sViewIndexMap.put(R.id.rs_600, 9);
        sViewIndexMap.put(R.id.rs_800, 10);
        sViewIndexMap.put(R.id.seekbar, 11);
        sViewIndexMap.put(R.id.img_100, 12);
        sViewIndexMap.put(R.id.img_200, 13);
        sViewIndexMap.put(R.id.img_400, 14);
        sViewIndexMap.put(R.id.img_600, 15);
        sViewIndexMap.put(R.id.img_800, 16);
        sViewIndexMap.put(R.id.txt_watch_again, 17);
        sViewIndexMap.put(R.id.free_chip_btn_video_watch, 18);
        sViewIndexMap.put(R.id.video_count, 19);
    }

    public FreeChipBinding(View root) {
        // The count 20 is one more than the highest mapped slot, 19.
        this(root, androidx.databinding.l_2.e(root, 20, sViewIndexMap));
    }

    private FreeChipBinding(View root, Object[] bindings) {
        super(root,
                (ImageView) bindings[18],
                (ImageView) bindings[3],
                (TextViewWithImages) bindings[1],
                (MagicTextView) bindings[6],
                (MagicTextView) bindings[7],
                (MagicTextView) bindings[8],
                (MagicTextView) bindings[9],
                (MagicTextView) bindings[10],
                (SeekBar) bindings[11],
                (TextView) bindings[17],
                (MagicTextView) bindings[19]);
        // views without a binding field; the casts still check the layout's view types
        ImageView freeChipMain = (ImageView) bindings[2];
        ImageView img100 = (ImageView) bindings[12];
        ImageView img200 = (ImageView) bindings[13];
        ImageView img400 = (ImageView) bindings[14];
        ImageView img600 = (ImageView) bindings[15];
        ImageView img800 = (ImageView) bindings[16];
        ConstraintLayout progressMain = (ConstraintLayout) bindings[5];
        ConstraintLayout topPart = (ConstraintLayout) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        freeChipLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Sets the only bit b() tests, before h() is called; since f() never adds bits, this
            // is the one source of the outline pass.
            mDirtyFlags = 0x1L;
        }
        h();
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean f(int localFieldId, int fieldId, Object value) {
        return false;
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, then works on the copy outside it, so
            // a bit set meanwhile waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            PlayerProfile.applyOutline(freeChipLabel, 0.4d);
        }
    }
}
