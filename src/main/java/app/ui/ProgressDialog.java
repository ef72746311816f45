/*
 * Builds its whole view in code: a vertical, centred LinearLayout holding a ProgressBar above a
 * white, centred TextView. Callers put their message in messageText. Because cancelable is false,
 * back presses and outside taps do not dismiss it.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welritia.ginrummyoffline.R;

/**
 * Full-screen wait dialog: a spinner and a message, not cancelable.
 */
public final class ProgressDialog extends Dialog {
    public final Activity activity;
    public final TextView messageText;

    public ProgressDialog(Activity activity) {
        super(activity, R.style.Theme_Transparent);
        this.activity = activity;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(activity));
        messageText = new TextView(activity);
        messageText.setTextColor(Color.WHITE);
        messageText.setGravity(Gravity.CENTER);
        layout.addView(messageText);
        setContentView(layout);
        setCancelable(false);
        // The guard skips the dim background when the dialog has no window.
        if (getWindow() != null) {
            // The colour is ARGB: alpha 0x99 over black, a partly see-through dark layer over the
            // screen behind.
            getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        }
    }
}
