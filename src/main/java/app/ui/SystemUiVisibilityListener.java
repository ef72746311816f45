/*
 * Keeps the given view in its system UI mode: whenever a visibility change arrives with bit 4
 * cleared, the fixed flag value 5894 is set on the view again.
 */
package app.ui;

import android.view.View;

import com.welritia.ginrummyoffline.BaseActivity;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final View view;

    public SystemUiVisibilityListener(View view) {
        this.view = view;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        View frameLayout = view;
        int i = BaseActivity.flag;
        if ((visibility & 4) == 0) {
            frameLayout.setSystemUiVisibility(5894);
        }
    }
}
