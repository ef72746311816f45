// Stands in for AdMob: com.google.android.gms.ads.rewarded.RewardedAd (every show earns the reward).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        deliver(loadCallback, new RewardedAd() {
        });
    }

    /**
     * Always rewards; AdMob rewards only once the user earns it.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        showAd(listener == null ? null : () -> listener.onUserEarnedReward(RewardItem.DEFAULT_REWARD));
    }
}
