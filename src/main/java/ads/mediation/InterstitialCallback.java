/*
 * Bridges an interstitial load result to a mediation listener. A failure is forwarded with the
 * adapter as its source. A success stores the ad on the adapter, attaches a FullScreenCallback
 * built from the same adapter and listener, and only then reports the load.
 */
package ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class InterstitialCallback extends InterstitialAdLoadCallback {
    public final AbstractAdViewAdapter adapter;
    public final MediationInterstitialListener listener;

    public InterstitialCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        this.listener.onAdFailedToLoad(this.adapter, error);
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // The ad is stored before the listener is told, so anything reacting to onAdLoaded already
        // finds it on the adapter.
        this.adapter.mInterstitialAd = ad;
        ad.setFullScreenContentCallback(new FullScreenCallback(this.adapter, this.listener));
        this.listener.onAdLoaded(this.adapter);
    }

}
