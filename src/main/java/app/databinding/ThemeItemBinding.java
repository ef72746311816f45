/*
 * Looks up the eight views of a theme list item, hands seven to ThemeItemBindingBase, and keeps a
 * dirty bit with nothing to bind. The constructor clears the root layout's tag, stores this
 * binding on root, sets the bit and calls h(); b() only clears it, and f() records no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.ginrummyoffline.R;

public final class ThemeItemBinding extends ThemeItemBindingBase {

    public static final SparseIntArray sViewIndexMap = new SparseIntArray();
    static {
        sViewIndexMap.put(R.id.theme_frame, 1);
        sViewIndexMap.put(R.id.Card_theme_image, 2);
        sViewIndexMap.put(R.id.theme_image, 3);
        sViewIndexMap.put(R.id.theme_image_loader, 4);
        sViewIndexMap.put(R.id.price_value, 5);
        sViewIndexMap.put(R.id.img_coin, 6);
        sViewIndexMap.put(R.id.timer, 7);
    }

    public long mDirtyFlags = -1L;

    public ThemeItemBinding(View root) {
        // Eight slots: 0 is the root ConstraintLayout, and 1 to 7 come from the map.
        this(root, androidx.databinding.l_2.e(root, 8, sViewIndexMap));
    }

    private ThemeItemBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[6], (ConstraintLayout) bindings[0],
                (TextView) bindings[5], (ImageView) bindings[1],
                (ImageView) bindings[3], (ImageView) bindings[4],
                (TextView) bindings[7]);
        // view without a binding field; the cast still checks the layout's view type
        final CardView cardThemeImage = (CardView) bindings[2];
        // rootLayout is slot 0, the same view as the root ConstraintLayout.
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
            return false;
        }
    }

    @Override
    public final boolean f(int localFieldId, int fieldId, Object object) {
        // no fields requiring change tracking in this layout
        return false;
    }

    @Override
    public final void b() {
        // no binding expressions — static layout
        synchronized (this) {
            // With no values to bind, clearing the flags is all this pass does, after which c()
            // returns false.
            mDirtyFlags = 0L;
        }
    }
}
