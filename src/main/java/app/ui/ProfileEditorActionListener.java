/*
 * Handles editor actions on a profile text field. Action id 6, which is
 * EditorInfo.IME_ACTION_DONE, clicks the uid text view, and other ids have no visible effect.
 * Returning false lets the default handling of the action continue.
 */
package app.ui;

import android.os.Handler;
import android.view.KeyEvent;
import android.widget.TextView;

import com.welritia.ginrummyoffline.Activity_Profile;

public final class  ProfileEditorActionListener implements TextView.OnEditorActionListener {

    public final Activity_Profile activity;

     public ProfileEditorActionListener(Activity_Profile activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == 6) {

            activity.binding.uidText.performClick();
        } else {
            Handler handler = Activity_Profile.handler;
            activity.getClass();
        }

        return false;
    }
}
