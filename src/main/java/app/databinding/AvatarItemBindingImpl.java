/*
 * Builds an AvatarItemBinding from an inflated root. The private constructor casts the slots of
 * the lookup array into the parent's fields. No model is observed, so f() rejects every change and
 * b() only clears the dirty bits. c() stays true from the constructor's seed of 0x1 until that
 * first b() runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.ginrummyoffline.R;

public final class AvatarItemBindingImpl extends AvatarItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each resource id maps to the bindings slot the private constructor reads; for example
        // R.id.price_value maps to 3, which becomes buyButton. Slot 0 is cast to the root
        // ConstraintLayout, and the 6 passed with the map is one more than the highest slot, 5.
        sViewsWithIds.put(R.id.avatar_frame, 1);
        sViewsWithIds.put(R.id.avatar_image, 2);
        sViewsWithIds.put(R.id.price_value, 3);
        sViewsWithIds.put(R.id.img_coin, 4);
        sViewsWithIds.put(R.id.timer, 5);
    }

    public AvatarItemBindingImpl(View root) {
        this(root, e(root, 6, sViewsWithIds));
    }

    // Receives the views looked up once from the root
    private AvatarItemBindingImpl(View root, Object[] bindings) {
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
