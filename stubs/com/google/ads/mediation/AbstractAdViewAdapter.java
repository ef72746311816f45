// Compile-only stand-in for AdMob's mediation adapter base (com.google.ads.mediation, not served).
package com.google.ads.mediation;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AbstractAdViewAdapter {
    public InterstitialAd mInterstitialAd;
}
