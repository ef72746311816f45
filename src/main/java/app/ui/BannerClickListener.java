/*
 * Handles taps on the banner screen's buttons, with kind picking the action. Kind 0 plays the
 * click sound and closes the activity. Any other kind plays the sound and, when a banner package
 * is set, logs a "Banner Click" event and opens that package's store details page through an
 * ACTION_VIEW intent. If that intent cannot be started, a one-button alert is shown instead,
 * unless the activity is already finishing.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui2.DialogHelper;
import com.welritia.ginrummyoffline.Banner_activity;
import app.sound.SoundManager;

import java.text.DecimalFormat;

public final class BannerClickListener implements View.OnClickListener {
    public final int kind;
    public final Banner_activity activity;

    public BannerClickListener(Banner_activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Banner_activity activity = this.activity;
                activity.helper.getClass();
                SoundManager.playClick();
                activity.finish();
                return;
            }
            default: {
                Banner_activity activity2 = this.activity;
                activity2.helper.getClass();
                SoundManager.playClick();
                // An empty bannerPackage means there is nothing to open, so the tap only plays the
                // sound and the screen stays open.
                if (!activity2.bannerPackage.equals("")) {
                    DialogHelper dialogHelper = activity2.settings;
                    DecimalFormat decimalFormat = DialogHelper.numberFormat;
                    dialogHelper.logAnalyticsEvent("Banner Click");
                    try {
                        activity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity2.bannerPackage)));
                        // The banner closes only after the intent is handed off; if startActivity
                        // throws, control jumps to the catch and the activity stays open.
                        activity2.finish();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The alert needs a live window, so a finishing activity gets no dialog.
                        if (activity2.isFinishing()) {
                            return;
                        }
                        DialogHelper dialogHelper2 = activity2.settings;
                        dialogHelper2.showChoiceDialog(activity2, "Alert", "Oops, There Is Something Problem.", "OK", "", false, new ActionTask(activity2, 1));
                        return;
                    }
                }
                return;
            }
        }
    }
}
