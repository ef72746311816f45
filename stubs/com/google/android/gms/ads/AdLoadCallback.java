// Stands in for AdMob: com.google.android.gms.ads.AdLoadCallback, generic over the ad type that it loads.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
