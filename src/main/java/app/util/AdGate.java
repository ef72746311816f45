package app.util;

import android.app.Activity;

import com.welritia.utils.GoogleAdsManager;

import app.ui2.DialogHelper;

/**
 * Whether the table may show its round or game end interstitial now.
 */
public final class AdGate {

    public static boolean isReady(Activity screen) {
        return !screen.isFinishing() && isLoaded() && DialogHelper.shouldShowRoundEndAd();
    }

    public static boolean isLoaded() {
        return GoogleAdsManager.getInstance().interstitialAd != null;
    }
}
