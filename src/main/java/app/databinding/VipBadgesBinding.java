/*
 * Binds a VIP badges section. The public constructor passes the root, 3 and viewIds to l_2.e, and
 * the private one hands slot 1 (hori_line), slot 0 as rootLayout and slot 2 (the RecyclerView) to
 * ScoreBoardListBinding. It then clears rootLayout's tag, tags the root with this binding, sets
 * the dirty flags to 1 and calls h(); b() only clears the flags and c() reports whether any bit is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welritia.ginrummyoffline.R;

public final class VipBadgesBinding extends ScoreBoardListBinding {

    public VipBadgesBinding(View root) {
        this(root, androidx.databinding.l_2.e(root, 3, viewIds));
    }

    private VipBadgesBinding(View root, Object[] bindings) {
        super(root
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        h();
    }

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.hori_line, 1);
        viewIds.put(R.id.recycler_vip_badges_section, 2);
    }
    /**
     * c() returns true until b() sets this back to 0, and both read or write it under the same
     * lock.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void b() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
        return false;
    }
}
