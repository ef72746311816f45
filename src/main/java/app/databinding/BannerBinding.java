/*
 * Wires a banner layout to BannerBaseBinding. The public constructor gets an Object array from
 * l_2.e using the root, 3 and viewIds, and the private one casts slots 1 and 2 into the two image
 * fields. It then tags the root with this binding, sets the dirty flags to 1 and calls h(); b()
 * only clears the flags and c() reports whether any bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welritia.ginrummyoffline.R;

public final class BannerBinding extends BannerBaseBinding {

    public BannerBinding(View root) {
        this(root, androidx.databinding.l_2.e(root, 3, viewIds));
    }

    private BannerBinding(View root, Object[] bindings) {
        super(root
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        h();
    }

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Each number here is the bindings index the constructor reads: banner_Image under 1
        // becomes bannerImage and imgclose under 2 becomes closeImage, so changing one side means
        // changing the other.
        viewIds.put(R.id.banner_Image, 1);
        viewIds.put(R.id.imgclose, 2);
    }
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
