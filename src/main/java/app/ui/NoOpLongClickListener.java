/*
 * Long-press handler that returns false, so the press is not consumed.
 */
package app.ui;

import android.view.View;

public final class NoOpLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return false;
    }
}
