/*
 * Builds a BadgeItemBinding from an inflated root by casting lookup-array slots into the parent's
 * fields, then marks bit 0x1 dirty. It observes no model: f() always returns false, and b() only
 * resets mDirtyFlags, after which c() returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.ginrummyoffline.R;

public final class BadgeItemBindingImpl extends BadgeItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the private constructor: badges_frm is 1 and
        // becomes badgesFrame, and img_coin is 4 and becomes imgCoin. Slot 0 is the root
        // ConstraintLayout, and the 6 passed with the map is one more than the highest slot, 5.
        sViewsWithIds.put(R.id.badges_frm, 1);
        sViewsWithIds.put(R.id.badges_img, 2);
        sViewsWithIds.put(R.id.price_value, 3);
        sViewsWithIds.put(R.id.img_coin, 4);
        sViewsWithIds.put(R.id.timer, 5);
    }

    public BadgeItemBindingImpl(View root) {
        this(root, e(root, 6, sViewsWithIds));
    }

    // Receives the views looked up once from the root
    private BadgeItemBindingImpl(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[5]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public final void b() {
synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
