/*
 * Builds a QuestBinding from an inflated root and tracks changes with a two-bit dirty set. The
 * constructor seeds 0x2, and b() applies PlayerProfile.applyOutline to the title only when it sees
 * that bit. f() forwards changes on local field 0 to onChangeViewModel, which records field id 0
 * as bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui2.PlayerProfile;

import com.welritia.ginrummyoffline.R;
import com.welritia.utils.MagicTextView;

public final class QuestBindingImpl extends QuestBinding  {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.close maps to slot 2, which is cast to closeButton; slot 1 becomes titleText and
        // slot 0 the root ConstraintLayout. The 4 passed with the map is one more than the highest
        // slot, 3.
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.recyclerView_activityQuest, 3);
    }

    public QuestBindingImpl(View root) {
        this(root, e(root, 4, sViewsWithIds));
    }

    // Receives the views looked up once from the root
    private QuestBindingImpl(View root, Object[] bindings) {
        super(root, (Button) bindings[2], (MagicTextView) bindings[1]);
        (   (ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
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

    private boolean onChangeViewModel(PlayerProfile viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void b() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock keeps any bit set during this pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            PlayerProfile.applyOutline(this.titleText, 0.4);
        }
    }

    @Override
    public final boolean f(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PlayerProfile) object, fieldId);
        }
        return false;
    }
}
