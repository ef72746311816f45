/*
 * Binds a daily reward popup whose 18 layout ids are numbered 1 to 18 in viewIds, with slot 0 as
 * the root container. The private constructor passes 11 of these slots on to
 * VipStoreDialogBinding. Slots such as popup, ivHLine, constraint_1, offer_tag_1 and day_1 get a
 * number but are not passed on. After tagging the root it sets the dirty flags to 1 and calls h();
 * b() only clears the flags and c() reports whether any bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welritia.ginrummyoffline.R;

public final class DailyRewardBinding extends VipStoreDialogBinding {

    public DailyRewardBinding(View root) {
        // 19 is one more than the highest number in viewIds, 18 for buy_10, so slot 0 through slot
        // 18 can all be read below.
        this(root, androidx.databinding.l_2.e(root, 19, viewIds));
    }

    private DailyRewardBinding(View root, Object[] bindings) {
        // Order follows the argument list, not the slot numbers: buy_1 at slot 11 goes first, the
        // root ConstraintLayout at slot 0 is sixth, and watchvideoCount at slot 12 is last.
        super(root
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[14]
                , (android.widget.TextView) bindings[12]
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
        viewIds.put(R.id.popup, 1);
        viewIds.put(R.id.ver_line, 2);
        viewIds.put(R.id.title, 3);
        viewIds.put(R.id.ivHLine, 4);
        viewIds.put(R.id.img_close, 5);
        viewIds.put(R.id.constraint_1, 6);
        viewIds.put(R.id.view_1, 7);
        viewIds.put(R.id.offer_tag_1, 8);
        viewIds.put(R.id.day_1, 9);
        viewIds.put(R.id.chips_1, 10);
        viewIds.put(R.id.buy_1, 11);
        viewIds.put(R.id.watchvideoCount, 12);
        viewIds.put(R.id.constraint_2, 13);
        viewIds.put(R.id.view_10, 14);
        viewIds.put(R.id.offer_tag, 15);
        viewIds.put(R.id.day_10, 16);
        viewIds.put(R.id.chips_10, 17);
        viewIds.put(R.id.buy_10, 18);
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
