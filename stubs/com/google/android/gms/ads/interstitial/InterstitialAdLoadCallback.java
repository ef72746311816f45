// Stands in for AdMob: com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback {
    // the SDK's typed callback (AdLoadCallback<InterstitialAd>); the untyped one forwards to it
    public void onAdLoaded(InterstitialAd ad) {
    }

    @Override
    public void onAdLoaded(Object ad) {
        onAdLoaded((InterstitialAd) ad);
    }
}
