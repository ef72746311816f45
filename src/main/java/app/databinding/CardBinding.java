/*
 * Binds a card item layout. The public constructor passes the root, 8 and viewIds to l_2.e, and
 * the private one casts the returned slots and hands them to BadgeBinding in a fixed order, with
 * slot 0 as mainContainer. After tagging the root with itself it sets the dirty flags to 1 and
 * calls h(); b() only clears the flags, c() reports any set bit and f() always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welritia.ginrummyoffline.R;

public final class CardBinding extends BadgeBinding {

    public CardBinding(View root) {
        this(root, androidx.databinding.l_2.e(root, 8, viewIds));
    }

    private CardBinding(View root, Object[] bindings) {
        // Slots are passed by argument position, not by number: slot 4 (bg_price) goes first, then
        // slots 1, 2, 3, 6, 0, 5 and 7, so a new view needs both a viewIds entry and a matching
        // position here.
        super(root
                , (android.view.View) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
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
        viewIds.put(R.id.card_frame, 1);
        viewIds.put(R.id.card_image, 2);
        viewIds.put(R.id.card_image_loader, 3);
        viewIds.put(R.id.bg_price, 4);
        viewIds.put(R.id.price_value, 5);
        viewIds.put(R.id.img_coin, 6);
        viewIds.put(R.id.timer, 7);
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
