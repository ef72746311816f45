/*
 * Looks up the three views of a game list item, stores two of them in GameItemBindingBase, and
 * keeps a dirty bit that nothing refreshes. The constructor sets the bit and calls h(); b() just
 * clears it, and f() never records a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.ginrummyoffline.R;

public final class GameItemBinding extends GameItemBindingBase {
    public static final SparseIntArray sViewIndexMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewIndexMap.put(R.id.gameicn, 1);
        sViewIndexMap.put(R.id.pbar, 2);
        sViewIndexMap.put(R.id.game_name, 3);
    }

    public GameItemBinding(View root) {
        // Four slots: 0 is the root ConstraintLayout, and 1 to 3 come from the map.
        this(root, androidx.databinding.l_2.e(root, 4, sViewIndexMap));
    }

    private GameItemBinding(View root, Object[] bindings) {
        super(root,
                (TextView) bindings[3],
                (ImageView) bindings[1]);
        // view without a binding field; the cast still checks the layout's view type
        ProgressBar progressBar = (ProgressBar) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        h();
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean f(int localFieldId, int fieldId, Object value) {
        return false;
    }

    @Override
    public final void b() {
        // No binding expressions — static layout
        synchronized (this) {
            // After this, c() returns false, since no other shown code sets a bit again.
            mDirtyFlags = 0L;
        }
    }
}
