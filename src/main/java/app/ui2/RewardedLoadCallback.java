/*
 * Receives the rewarded ad load result and records it on the GoogleAdsManager, then ends any wait
 * for that ad. A wait counts as pending only when retryState is set and its manager has a non-null
 * waitTimer with isWaitingForRewarded true. In that case the timer is cancelled and nulled. On
 * failure, the wait ends through GoogleAdsManager.handleRewardedFailure. On success, the wait
 * dialog is dismissed if showing, retryState is cleared, and the new ad is shown at once on
 * retryState's activity.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.util.Log;

import app.callback.ShowCallback;
import app.text.StringUtils;
import app.workspec.RetryState;
import com.welritia.utils.GoogleAdsManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final GoogleAdsManager manager;

    public RewardedLoadCallback(GoogleAdsManager googleAdsManager) {
        this.manager = googleAdsManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        GoogleAdsManager googleAdsManager = this.manager;
        // The loading flag and the ad are reset before the wait check, so handleRewardedFailure
        // runs with rewardedAd already null.
        googleAdsManager.isRewardedLoading = false;
        googleAdsManager.rewardedAd = null;
        RetryState retryState = googleAdsManager.retryState;
        if (retryState != null) {
            GoogleAdsManager googleAdsManager2 = (GoogleAdsManager) retryState.manager;
            // The wait check reads the manager stored in retryState rather than this.manager.
            CountDownTimer countDownTimer = googleAdsManager2.waitTimer;
            if (countDownTimer != null && googleAdsManager2.isWaitingForRewarded) {
                countDownTimer.cancel();
                googleAdsManager2.waitTimer = null;
                GoogleAdsManager.handleRewardedFailure(googleAdsManager2, (Activity) retryState.activity);
            }
        }
        // The failure is logged even when no wait was pending.
        Log.e("=>><><><>====<<>><><<>><><><>><=====",
                StringUtils.newBuilder("SetUpRewardedAd -> onAdFailedToLoad: ").append(loadAdError.getMessage()).toString());
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        super.onAdLoaded(rewardedAd);
        GoogleAdsManager googleAdsManager = this.manager;
        googleAdsManager.isRewardedLoading = false;
        googleAdsManager.rewardedAd = rewardedAd;
        RetryState retryState = googleAdsManager.retryState;
        if (retryState != null) {
            GoogleAdsManager googleAdsManager2 = (GoogleAdsManager) retryState.manager;
            CountDownTimer countDownTimer = googleAdsManager2.waitTimer;
            if (countDownTimer != null && googleAdsManager2.isWaitingForRewarded) {
                countDownTimer.cancel();
                googleAdsManager2.waitTimer = null;
                // The wait dialog is dismissed only if it exists and is still showing.
                Dialog dialog = googleAdsManager2.waitDialog;
                if (dialog != null && dialog.isShowing()) {
                    DialogHelper.dismissDialogSafely(googleAdsManager2.waitDialog);
                }
                Activity activity = (Activity) retryState.activity;
                // Clearing retryState on that manager means a later load result on it does not
                // trigger another automatic show.
                googleAdsManager2.retryState = null;
                googleAdsManager2.rewardedAd.setFullScreenContentCallback(googleAdsManager2.rewardedContentCallback);
                // The ad reports lifecycle events through rewardedContentCallback, and the show
                // call receives a ShowCallback built with 19.
                googleAdsManager2.rewardedAd.show(activity, new ShowCallback(googleAdsManager2, 19));
            }
        }
    }
}
