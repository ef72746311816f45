/*
 * Click handler for two dashboard dialogs, with the behavior chosen by type. Type 0 logs a close
 * event for the social-media popup, plays the click sound and dismisses the dialog. Any other type
 * is throttled through the static FeedbackHelper.lastClickTime. It plays the click sound only
 * while the app's own process is in the foreground, and then dismisses the dialog.
 */
package app.ui;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.view.View;

import app.feedback.FeedbackHelper;
import app.sound.SoundManager;
import app.ui2.AppGlobals;
import app.ui2.DialogHelper;
import com.welritia.ginrummyoffline.DashBoard;

import java.util.Iterator;
import java.util.List;

public final class DashboardDialogClickListener implements View.OnClickListener {
    /**
     * 0 selects the social-media close path; every other value selects the throttled path.
     */
    public final int type;
    public final DashBoard dashboard;
    public final Dialog dialog;

    public DashboardDialogClickListener(DashBoard dashBoard, Dialog dialog, int i2) {
        this.type = i2;
        this.dashboard = dashBoard;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DashBoard dashBoard = this.dashboard;
                Dialog dialog = this.dialog;
                dashBoard.gameManager.logAnalyticsEvent("social_media_popup_close_button");
                dashBoard.adManager.getClass();
                SoundManager.playClickSound();
                DialogHelper.dismissDialogSafely(dialog);
                return;
            default:
                DashBoard dashboard2 = this.dashboard;
                Dialog dialog2 = this.dialog;
                dashboard2.getClass();
                // Ignore clicks that follow the previous one within 800 ms.
                if (System.currentTimeMillis() >= FeedbackHelper.lastClickTime + 800) {
                    // The timestamp is static, so a click here also throttles anything else that
                    // checks FeedbackHelper.lastClickTime for the next 800 ms.
                    FeedbackHelper.lastClickTime = System.currentTimeMillis();
                    if (!dashboard2.isFinishing() || !dashboard2.isDestroyed()) {
                        // AppGlobals.currentApp is filled lazily: if it is null, the application
                        // is fetched and stored before use.
                        Application application = AppGlobals.currentApp;
                        if (application == null) {
                            application = AppGlobals.getApp();
                            AppGlobals.init(application);
                        }
                        ActivityManager activityManager = (ActivityManager) application.getSystemService("activity");
                        boolean z = false;
                        if (activityManager != null) {
                            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                            // A null or empty process list leaves z false, so no sound plays.
                            if (!(runningAppProcesses == null || runningAppProcesses.size() == 0)) {
                                Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    ActivityManager.RunningAppProcessInfo next = it.next();
                                    // Importance 100 is ActivityManager's IMPORTANCE_FOREGROUND.
                                    // Only a foreground process whose name equals this app's
                                    // package name sets z.
                                    if (next.importance == 100) {
                                        String str = next.processName;
                                        Application application2 = AppGlobals.currentApp;
                                        if (application2 == null) {
                                            application2 = AppGlobals.getApp();
                                            AppGlobals.init(application2);
                                        }
                                        if (str.equals(application2.getPackageName())) {
                                            z = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        if (z) {
                            dashboard2.adManager.getClass();
                            SoundManager.playClickSound();
                        }
                    }
                    // Dismissal happens whenever the 800 ms check passes, even when the activity
                    // test or the foreground test fails. A click within 800 ms leaves the dialog
                    // open.
                    DialogHelper.dismissDialogSafely(dialog2);
                    return;
                }
                return;
        }
    }
}
