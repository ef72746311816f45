/*
 * Receives the result of an app-open ad load and records it on the shared GoogleAdsManager. A
 * loaded ad is stored in appOpenAd, while a failure sets it to null. isAppOpenLoading is cleared
 * in both cases, so the flag no longer reports a load in progress.
 */
package app.ui2;

import com.welritia.utils.GoogleAdsManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final GoogleAdsManager manager;

    public AppOpenLoadCallback(GoogleAdsManager googleAdsManager) {
        this.manager = googleAdsManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        GoogleAdsManager googleAdsManager = this.manager;
        // Null marks that no app-open ad is ready to show.
        googleAdsManager.appOpenAd = null;
        googleAdsManager.isAppOpenLoading = false;
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        super.onAdLoaded(appOpenAd);
        GoogleAdsManager googleAdsManager = this.manager;
        googleAdsManager.appOpenAd = appOpenAd;
        googleAdsManager.isAppOpenLoading = false;
    }
}
