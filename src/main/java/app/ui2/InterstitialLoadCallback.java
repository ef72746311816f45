/*
 * Handles interstitial load results for four kinds of owner, chosen by kind: 0 a GoogleAdsManager,
 * 1 an InterstitialHolder, 2 a BannerHolder and anything else a NativeHolder. For the manager, it
 * only stores the loaded ad, or null on failure, and clears isInterstitialLoading. For a holder, a
 * successful load notifies its loadListener, attaches the holder's contentCallback to the ad,
 * places the ad in its adSlot and then notifies the optional loadedListener. A holder failure
 * forwards the error code and text to loadListener.
 */
package app.ui2;

import app.banner.BannerHolder;
import app.interstitial.InterstitialHolder;
import app.mediation.LoadedListener;
import app.nativead.NativeHolder;
import com.welritia.utils.GoogleAdsManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final int kind;
    /**
     * The owner is cast according to kind, so a kind that does not match the owner's class fails
     * with ClassCastException on the first callback.
     */
    public final Object target;

    public InterstitialLoadCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 0 skips the superclass call and the listeners. Only the holder kinds forward to the
     * superclass.
     */
    public final void handleAdLoaded(InterstitialAd interstitialAd) {
        switch (this.kind) {
            case 0:
                GoogleAdsManager googleAdsManager = (GoogleAdsManager) this.target;
                googleAdsManager.interstitialAd = interstitialAd;
                googleAdsManager.isInterstitialLoading = false;
                return;
            case 1:
                super.onAdLoaded(interstitialAd);
                ((InterstitialHolder) this.target).loadListener.onAdLoaded();
                // The content callback is attached before the ad is stored in the slot, so the ad
                // taken from the slot already carries the holder's callback.
                interstitialAd.setFullScreenContentCallback(((InterstitialHolder) this.target).contentCallback);
                InterstitialHolder interstitialHolder = (InterstitialHolder) this.target;
                // Kind 1 assigns the slot's ad field directly, while the other holder kinds go
                // through setAd.
                interstitialHolder.adSlot.ad = interstitialAd;
                // loadListener is required and is called without a null check. loadedListener is
                // optional and is called last, after the ad is in the slot.
                LoadedListener loadedListener = interstitialHolder.loadedListener;
                if (loadedListener != null) {
                    loadedListener.onAdLoaded();
                    return;
                }
                return;
            case 2:
                super.onAdLoaded(interstitialAd);
                ((BannerHolder) this.target).loadListener.onAdLoaded();
                interstitialAd.setFullScreenContentCallback(((BannerHolder) this.target).contentCallback);
                ((BannerHolder) this.target).adSlot.setAd(interstitialAd);
                LoadedListener loadedListener2 = ((BannerHolder) this.target).loadedListener;
                if (loadedListener2 != null) {
                    loadedListener2.onAdLoaded();
                    return;
                }
                return;
            default:
                super.onAdLoaded(interstitialAd);
                ((NativeHolder) this.target).loadListener.onAdLoaded();
                interstitialAd.setFullScreenContentCallback(((NativeHolder) this.target).contentCallback);
                ((NativeHolder) this.target).adSlot.setAd(interstitialAd);
                LoadedListener loadedListener3 = ((NativeHolder) this.target).loadedListener;
                if (loadedListener3 != null) {
                    loadedListener3.onAdLoaded();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.kind) {
            case 0:
                GoogleAdsManager googleAdsManager = (GoogleAdsManager) this.target;
                // Kind 0 drops any previous ad and clears the loading flag without reporting the
                // error anywhere.
                googleAdsManager.interstitialAd = null;
                googleAdsManager.isInterstitialLoading = false;
                return;
            case 1:
                super.onAdFailedToLoad(loadAdError);
                ((InterstitialHolder) this.target).loadListener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
            case 2:
                super.onAdFailedToLoad(loadAdError);
                ((BannerHolder) this.target).loadListener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
            default:
                super.onAdFailedToLoad(loadAdError);
                ((NativeHolder) this.target).loadListener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // All kind dispatch for a successful load happens in handleAdLoaded.
        handleAdLoaded(interstitialAd);
    }
}
