/*
 * Reacts to full-screen ad lifecycle events by updating state on a shared GoogleAdsManager and
 * notifying its adEventListener, for one of three ad kinds chosen by kind. Showing sets
 * isAdShowing to true. Dismissal or a failure to show sets it to false, tells the listener
 * onAdDismissed or onAdFailed, and for app-open and rewarded ads requests a replacement load.
 * Rewarded dismissal and failure also set rewardedAd to null. Interstitial dismissal and failure
 * also call i(10041, "") on DashBoard.ironSourceAd when that field is set.
 */
package app.ui2;

import android.util.Log;

import app.text.StringUtils;
import com.welritia.ginrummyoffline.DashBoard;
import com.welritia.utils.GoogleAdsManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;
import com.ironsource.sr;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    // 0 = interstitial, 1 = app open, anything else = rewarded
    public final int kind;
    /**
     * Every branch reads and writes this shared state. Its adEventListener may be null, so each
     * notification is guarded.
     */
    public final GoogleAdsManager manager;

    public FullScreenAdCallback(GoogleAdsManager googleAdsManager, int i) {
        this.kind = i;
        this.manager = googleAdsManager;
    }

    @Override
    public final void onAdClicked() {
        // No manager state changes on a click; every kind only forwards to the superclass.
        switch (this.kind) {
            case 0:
                super.onAdClicked();
                return;
            default:
                super.onAdClicked();
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                super.onAdDismissedFullScreenContent();
                AdEventListener adEventListener = this.manager.adEventListener;
                if (adEventListener != null) {
                    adEventListener.onAdDismissed();
                }
                // The listener runs before isAdShowing is cleared, so during onAdDismissed the
                // manager still reports an ad as showing.
                this.manager.isAdShowing = false;
                sr srVar = DashBoard.ironSourceAd;
                if (srVar != null) {
                    srVar.i(10041, "");
                    return;
                }
                return;
            case 1:
                super.onAdDismissedFullScreenContent();
                AdEventListener adEventListener2 = this.manager.adEventListener;
                if (adEventListener2 != null) {
                    adEventListener2.onAdDismissed();
                }
                GoogleAdsManager googleAdsManager = this.manager;
                googleAdsManager.isAdShowing = false;
                // After dismissal, a new app-open ad is requested using the manager's stored
                // activity, so a later app-open show can use a fresh ad if the load succeeds.
                googleAdsManager.loadAppOpenAd(googleAdsManager.activity);
                return;
            default:
                super.onAdDismissedFullScreenContent();
                GoogleAdsManager googleAdsManager2 = this.manager;
                // rewardedAd is cleared before the listener runs, so a listener that queries the
                // manager finds no rewarded ad. A reload is then requested with a null second
                // argument, and isAdShowing is cleared only after that call returns.
                googleAdsManager2.rewardedAd = null;
                AdEventListener adEventListener3 = googleAdsManager2.adEventListener;
                if (adEventListener3 != null) {
                    adEventListener3.onAdDismissed();
                }
                googleAdsManager2.loadRewardedAd(googleAdsManager2.activity, null);
                googleAdsManager2.isAdShowing = false;
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.kind) {
            case 0:
                super.onAdFailedToShowFullScreenContent(adError);
                GoogleAdsManager googleAdsManager = this.manager;
                // On a failure to show, isAdShowing is cleared before the listener is told. This
                // is the reverse of the interstitial dismissal path, where the listener runs
                // first.
                googleAdsManager.isAdShowing = false;
                AdEventListener adEventListener = googleAdsManager.adEventListener;
                if (adEventListener != null) {
                    adError.getMessage();
                    adEventListener.onAdFailed();
                }
                sr srVar = DashBoard.ironSourceAd;
                if (srVar != null) {
                    srVar.i(10041, "");
                }
                // The error message is logged with the ad kind as a prefix, for example
                // "interstitial: " followed by the SDK's message.
                Log.e("=>><><><>====<<>><><<>><><><>><=====",
                        StringUtils.newBuilder("interstitial: ").append(adError.getMessage()).toString());
                return;
            case 1:
                super.onAdFailedToShowFullScreenContent(adError);
                GoogleAdsManager googleAdsManager2 = this.manager;
                googleAdsManager2.isAdShowing = false;
                AdEventListener adEventListener2 = googleAdsManager2.adEventListener;
                if (adEventListener2 != null) {
                    adError.getMessage();
                    adEventListener2.onAdFailed();
                }
                // Like dismissal, a failed app-open show triggers a fresh app-open load on the
                // manager's activity.
                googleAdsManager2.loadAppOpenAd(googleAdsManager2.activity);
                Log.e("=>><><><>====<<>><><<>><><><>><=====", "appOpen: " + adError.getMessage());
                return;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                GoogleAdsManager googleAdsManager3 = this.manager;
                // The failed rewarded ad is discarded and a reload is requested before the
                // listener hears onAdFailed.
                googleAdsManager3.rewardedAd = null;
                googleAdsManager3.isAdShowing = false;
                googleAdsManager3.loadRewardedAd(googleAdsManager3.activity, null);
                AdEventListener adEventListener3 = googleAdsManager3.adEventListener;
                if (adEventListener3 != null) {
                    adError.getMessage();
                    adEventListener3.onAdFailed();
                }
                Log.e("=>><><><>====<<>><><<>><><><>><=====",
                        StringUtils.newBuilder("rewarded: ").append(adError.getMessage()).toString());
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        // Impressions change no state; both branches only call the superclass.
        switch (this.kind) {
            case 0:
                super.onAdImpression();
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                super.onAdShowedFullScreenContent();
                // Reading the response info dereferences interstitialAd, appOpenAd or rewardedAd,
                // depending on kind. The matching field must therefore still hold the ad that is
                // showing when this callback fires.
                ResponseInfo responseInfo = this.manager.interstitialAd.getResponseInfo();
                responseInfo.getMediationAdapterClassName();
                this.manager.isAdShowing = true;
                return;
            case 1:
                super.onAdShowedFullScreenContent();
                ResponseInfo responseInfo2 = this.manager.appOpenAd.getResponseInfo();
                responseInfo2.getMediationAdapterClassName();
                GoogleAdsManager googleAdsManager = this.manager;
                googleAdsManager.isAdShowing = true;
                return;
            default:
                super.onAdShowedFullScreenContent();
                GoogleAdsManager googleAdsManager2 = this.manager;
                // For rewarded ads, isAdShowing is set before rewardedAd is read, unlike the other
                // two kinds.
                googleAdsManager2.isAdShowing = true;
                ResponseInfo responseInfo3 = googleAdsManager2.rewardedAd.getResponseInfo();
                responseInfo3.getMediationAdapterClassName();
                return;
        }
    }
}
