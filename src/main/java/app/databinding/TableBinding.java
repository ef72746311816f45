/*
 * Binds a table item layout. The public constructor passes the root, 7 and viewIds to l_2.e, and
 * the private one casts the six numbered slots plus slot 0, the root ConstraintLayout, into
 * TableBaseBinding. It then clears mainContainer's tag, tags the root with this binding, sets the
 * dirty flags to 1 and calls h(); b() only clears the flags, c() reports any set bit and f()
 * returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welritia.ginrummyoffline.R;

public final class TableBinding extends TableBaseBinding {

    public TableBinding(View root) {
        this(root, androidx.databinding.l_2.e(root, 7, viewIds));
    }

    private TableBinding(View root, Object[] bindings) {
        // Slot 5, img_coin, is the first argument and so becomes purchasedBadge; slot 4,
        // price_value, becomes buyButton and slot 6, timer, becomes remainingText.
        super(root
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        this.mainContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        h();
    }

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.table_frame, 1);
        viewIds.put(R.id.table_image, 2);
        viewIds.put(R.id.table_image_loader, 3);
        viewIds.put(R.id.price_value, 4);
        viewIds.put(R.id.img_coin, 5);
        viewIds.put(R.id.timer, 6);
    }
    /**
     * This -1 initializer runs right after the super constructor returns and before the
     * constructor body, so the body's 1 replaces it before h() is called.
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
