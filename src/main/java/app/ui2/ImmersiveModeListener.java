/*
 * Listens for system UI visibility changes and, whenever bit 4 of the reported flags is clear,
 * sets the fixed flag value 5894 back on the stored view.
 */
package app.ui2;

import android.view.View;

public final class ImmersiveModeListener implements View.OnSystemUiVisibilityChangeListener {
    public final View view;

    public ImmersiveModeListener(View view) {
        this.view = view;
    }

    @Override
    public final void onSystemUiVisibilityChange(int i) {
        View decorView = this.view;
        if ((i & 4) == 0) {
            decorView.setSystemUiVisibility(5894);
        }
    }
}
