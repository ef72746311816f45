// Stands in for AdMob's full-screen ads (shared part of InterstitialAd, RewardedAd, AppOpenAd): loads at once, and a show runs the content callbacks.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    FullScreenContentCallback callback;
    final ResponseInfo responseInfo = new ResponseInfo();

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /** Delivers a loaded ad on the main thread, as the SDK does. */
    public static void deliver(AdLoadCallback loadCallback, FullScreenAd ad) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(ad));
    }

    /** After show returns: shown, impression, the reward if any, then dismissed, on the main thread. */
    public void showAd(Runnable reward) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback c = callback;
            if (c != null) {
                c.onAdShowedFullScreenContent();
                c.onAdImpression();
            }
            if (reward != null) reward.run();
            if (c != null) c.onAdDismissedFullScreenContent();
        });
    }
}
