/*
 * Click handler for the buttons of the ad dialog owned by a GoogleAdsManager. Mode 0 plays the
 * click sound, stops any running countdown, closes the dialog and shows the ad for the manager's
 * current placement. Any other mode first drops the pending reward, then does the same cleanup
 * without showing an ad.
 */
package app.ui2;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;

import com.welritia.utils.GoogleAdsManager;
import app.sound.SoundManager;

public final class AdClickListener implements View.OnClickListener {
    public final int mode;
    public final GoogleAdsManager adManager;
    public final Activity activity;

    public AdClickListener(GoogleAdsManager googleAdsManager, Activity activity, int i) {
        this.mode = i;
        this.adManager = googleAdsManager;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                GoogleAdsManager googleAdsManager = this.adManager;
                Activity currentActivity = this.activity;
                SoundManager.getInstance(currentActivity);
                SoundManager.playClickSound();
                CountDownTimer countDownTimer = googleAdsManager.countdownTimer;
                // Cancelling stops the timer's onFinish from firing after the user has already
                // chosen. Nulling the field lets later code see that no countdown is running.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    googleAdsManager.countdownTimer = null;
                }
                DialogHelper.dismissDialogSafely(googleAdsManager.adDialog);
                // The ad is requested only after the countdown is stopped and the dialog is
                // dismissed.
                googleAdsManager.showAd(currentActivity, googleAdsManager.adPlacement);
                return;
            }
            default: {
                GoogleAdsManager googleAdsManager = this.adManager;
                Activity currentActivity = this.activity;
                // pendingReward is cleared before the cleanup, so this path leaves no reward
                // waiting on the manager.
                googleAdsManager.pendingReward = null;
                SoundManager.getInstance(currentActivity);
                SoundManager.playClickSound();
                CountDownTimer countDownTimer = googleAdsManager.countdownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    googleAdsManager.countdownTimer = null;
                }
                DialogHelper.dismissDialogSafely(googleAdsManager.adDialog);
                return;
            }
        }
    }
}
