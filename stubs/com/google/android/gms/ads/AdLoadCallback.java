// Stands in for AdMob: com.google.android.gms.ads.AdLoadCallback (the game overrides onAdLoaded(Object), the bridge of the generic method).
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
