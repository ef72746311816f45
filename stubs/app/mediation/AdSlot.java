// Compile-only stand-in for an ad-mediation adapter's ad slot (outside SDK, not served).
package app.mediation;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdSlot {
    public InterstitialAd ad;

    public void setAd(InterstitialAd ad) {
        this.ad = ad;
    }
}
