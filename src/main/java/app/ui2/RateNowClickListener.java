/*
 * Click handler for the rate-now label on the dashboard. It plays the click sound and animates the
 * label. With no network it shows an OK dialog and stops. Otherwise it dismisses the pending
 * dialog, logs an analytics event named after the title, saves that a rating was given and opens
 * the app's Play Store page.
 */
package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AlphaAnimation;

import app.ui.ActionTask;
import com.welritia.ginrummyoffline.DashBoard;
import com.welritia.utils.MagicTextView;
import com.welritia.utils.My_Prefrence_Data;
import app.sound.SoundManager;
import app.text.StringUtils;

public final class RateNowClickListener implements View.OnClickListener {
    public final DialogHelper owner;
    public final SoundManager helper;
    public final MagicTextView label;
    public final AlphaAnimation animation;
    public final Activity activity;
    public final String title;

    public RateNowClickListener(DialogHelper dialogHelper, SoundManager soundManager, MagicTextView magicTextView, AlphaAnimation alphaAnimation, DashBoard dashBoard, String str) {
        this.owner = dialogHelper;
        this.helper = soundManager;
        this.label = magicTextView;
        this.animation = alphaAnimation;
        this.activity = dashBoard;
        this.title = str;
    }

    @Override
    public final void onClick(View view) {
        DialogHelper dialogHelper = this.owner;
        View labelView = this.label;
        AlphaAnimation alphaAnimation = this.animation;
        Activity currentActivity = this.activity;
        String str = this.title;
        SoundManager.playClickSound();
        labelView.startAnimation(alphaAnimation);
        // Without a network, only the OK dialog appears: nothing is logged or saved, and the store
        // is not opened.
        if (!DialogHelper.isNetworkConnected(currentActivity)) {
            dialogHelper.showChoiceDialog(currentActivity, "No Internet Available", "No network is available. Please check your\nnetwork connections.", "OK", "", false, new ActionTask(dialogHelper, 13));
            return;
        }
        DialogHelper.dismissDialogSafely(dialogHelper.pendingDialog);
        System.gc();
        // For example, a title of Dashboard logs the event "Dashboard Rate Now".
        dialogHelper.logAnalyticsEvent(str + " Rate Now");
        // The flag is saved before the store opens, so it stays set even if the user leaves the
        // page without rating.
        My_Prefrence_Data.setRateGiven(true);
        // The running app's own package name is appended as the id value, so the link always
        // points at this installed app.
        currentActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(StringUtils.newBuilder("https://play.google.com/store/apps/details?id=").append(currentActivity.getPackageName()).toString())));
    }
}
