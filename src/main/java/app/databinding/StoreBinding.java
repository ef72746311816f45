/*
 * Binds a store screen with tab texts and a list. The public constructor passes the root, 11 and
 * viewIds to l_2.e, and the private one casts slots into VipStoreBinding in its argument order,
 * with the RecyclerView at slot 10 and the tab text views at slots 4 to 8. It then tags the root
 * with this binding, sets the dirty flags to 1 and calls h(); b() only clears the flags, c()
 * reports any set bit and f() returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welritia.ginrummyoffline.R;

public final class StoreBinding extends VipStoreBinding {

    public StoreBinding(View root) {
        this(root, androidx.databinding.l_2.e(root, 11, viewIds));
    }

    private StoreBinding(View root, Object[] bindings) {
        // title at slot 2 and hori_line at slot 9 have ids in viewIds but are not passed on;
        // chips_btn at slot 1 goes first and the root container at slot 0 third.
        super(root
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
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
        viewIds.put(R.id.chips_btn, 1);
        viewIds.put(R.id.title, 2);
        viewIds.put(R.id.close, 3);
        viewIds.put(R.id.txt_avatar_store, 4);
        viewIds.put(R.id.txt_badges_store, 5);
        viewIds.put(R.id.txt_card_store, 6);
        viewIds.put(R.id.txt_table_store, 7);
        viewIds.put(R.id.txt_theme_store, 8);
        viewIds.put(R.id.hori_line, 9);
        viewIds.put(R.id.recycler_vip_store_list, 10);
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
