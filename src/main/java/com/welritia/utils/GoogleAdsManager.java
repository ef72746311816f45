/*
 * Loads and shows full-screen and native ads through the Mobile Ads SDK, reading each ad unit id
 * from My_Prefrence_Data.prefs, and keeps one shared manager in a static field. Each load method
 * sets its loading flag before it sends a request, and while that flag is set a further call to
 * that method returns at once. The show methods store the activity and listener in shared fields,
 * which the timers and helper callbacks (built with this manager) read later. The lifecycle hooks
 * track the started activity unless an ad is showing, and on ON_START they may show an app open ad
 * on that activity.
 */
package com.welritia.utils;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.welritia.ginrummyoffline.Login;
import com.welritia.ginrummyoffline.VipStoreActivity;

import app.callback.ShowCallback;
import app.ui2.AdEventListener;
import app.ui2.AppOpenLoadCallback;
import app.ui2.DialogHelper;
import app.ui2.FullScreenAdCallback;
import app.ui2.InterstitialLoadCallback;
import app.ui2.RewardedLoadCallback;
import app.workspec.RetryState;

/**
 * The game's one ad manager: loads and shows the interstitial, rewarded, app open and native ads
 * whose unit ids remote config stores, and tells the caller's AdEventListener how the ad went.
 */
public final class GoogleAdsManager implements Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    /**
     * Created on the first getInstance call and reused by every later call.
     */
    public static GoogleAdsManager instance;

    /**
     * Set by initialize, preloadAds and each show call, and by onActivityStarted while no ad is
     * showing; onStateChanged shows app open ads on it.
     */
    public Activity activity;
    public boolean initialized;
    public boolean adLoadStarted;
    /**
     * While true, onActivityStarted keeps the stored activity and onStateChanged shows no app open
     * ad.
     */
    public boolean isAdShowing;
    /**
     * Listener of the latest show call; handleRewardedFailure reports to it.
     */
    public AdEventListener adEventListener;

    public InterstitialAd interstitialAd;
    public boolean isInterstitialLoading;
    public RewardedAd rewardedAd;
    public boolean isRewardedLoading;
    public AppOpenAd appOpenAd;
    public boolean isAppOpenLoading;
    /**
     * One callback object of kind 2, reused for every rewarded show, while the interstitial and
     * app open paths build a new callback for each show.
     */
    public FullScreenContentCallback rewardedContentCallback = new FullScreenAdCallback(this, 2);

    // a rewarded ad asked for before it loaded waits here up to 10 s
    public RetryState retryState;
    /**
     * Only one wait runs at a time: showRewardedAd cancels the previous timer before it starts a
     * new one.
     */
    public CountDownTimer waitTimer;
    public Dialog waitDialog;
    public boolean isWaitingForRewarded;

    // the ad prompt with its countdown
    public Dialog adDialog;
    public CountDownTimer countdownTimer;
    public boolean isCountingDown;
    /**
     * Listener that onCountdownFinished passes to showAd.
     */
    public AdEventListener adPlacement;
    public Object pendingReward;

    public VipStoreActivity host;

    public static GoogleAdsManager getInstance() {
        if (instance == null) {
            instance = new GoogleAdsManager();
        }
        return instance;
    }

    /**
     * The wait for a rewarded ad ended without one: the caller is told it failed.
     */
    public static void handleRewardedFailure(GoogleAdsManager manager, Activity activity) {
        // The waiting state is cleared before the listener is called, so a listener that asks for
        // another ad starts from a clean state.
        manager.isWaitingForRewarded = false;
        manager.retryState = null;
        if (manager.waitDialog != null && manager.waitDialog.isShowing()) {
            // Only a dialog that is still on screen is dismissed.
            DialogHelper.dismissDialogSafely(manager.waitDialog);
        }
        if (manager.adEventListener != null) {
            manager.adEventListener.onAdFailed();
        }
    }

    /**
     * The ad prompt's countdown ran out: the prompt closes and the ad shows.
     */
    public static void onCountdownFinished(GoogleAdsManager manager, Activity activity) {
        // The timer has already finished, so only the reference is dropped.
        manager.countdownTimer = null;
        if (manager.adDialog != null) {
            DialogHelper.dismissDialogSafely(manager.adDialog);
        }
        // showAd chooses rewarded or interstitial, using the listener saved for the prompt.
        manager.showAd(activity, manager.adPlacement);
    }

    public void initialize(Activity activity, Object listener) {
        this.activity = activity;
        initialized = true;
    }

    /**
     * Rewarded ads are not requested here; startAdLoad requests them.
     */
    public void preloadAds(Activity activity) {
        this.activity = activity;
        loadInterstitialAd(activity);
        loadAppOpenAd(activity);
    }

    public void startAdLoad(Activity activity) {
        adLoadStarted = true;
        loadRewardedAd(activity, null);
    }

    public void loadInterstitialAd(Activity activity) {
        // a shown ad is replaced once the next one loads
        if (isInterstitialLoading) {
            return;
        }
        isInterstitialLoading = true;
        // A key missing from prefs gives an empty unit id.
        InterstitialAd.load(activity, My_Prefrence_Data.prefs.getString("GoogleInterstitialId", ""),
                new AdRequest.Builder().build(), new InterstitialLoadCallback(this, 0));
    }

    public void loadRewardedAd(Activity activity, Object unused) {
        // A rewarded ad is requested only when none is held and none is pending, so a ready ad is
        // never replaced here.
        if (rewardedAd != null || isRewardedLoading) {
            return;
        }
        isRewardedLoading = true;
        RewardedAd.load(activity, My_Prefrence_Data.prefs.getString("GoogleRewardId", ""),
                new AdRequest.Builder().build(), new RewardedLoadCallback(this));
    }

    public void loadAppOpenAd(Activity activity) {
        // a shown ad is replaced: FullScreenAdCallback reloads after each show
        if (isAppOpenLoading || activity == null) {
            return;
        }
        isAppOpenLoading = true;
        AppOpenAd.load(activity, My_Prefrence_Data.prefs.getString("GoogleAppOpenId", ""),
                new AdRequest.Builder().build(), new AppOpenLoadCallback(this));
    }

    public void loadNativeAd(Activity activity, TemplateView templateView) {
        // No loading flag guards this path: each call sends a new request, and the loaded ad goes
        // straight to the template view.
        new AdLoader.Builder(activity, My_Prefrence_Data.prefs.getString("GoogleNativeId", ""))
                .forNativeAd(templateView::setNativeAd)
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * The rewarded ad if one is ready, else the interstitial.
     */
    public void showAd(Activity activity, AdEventListener listener) {
        // Both null goes to showRewardedAd and its 10 s wait; a ready rewarded ad wins even when
        // an interstitial is also ready.
        if (rewardedAd == null && interstitialAd != null) {
            showInterstitial(activity, listener);
        } else {
            showRewardedAd(activity, listener);
        }
    }

    public void showInterstitial(Activity activity, AdEventListener listener) {
        this.activity = activity;
        adEventListener = listener;
        // With none ready, a load starts and failure is reported at once; a null listener gets
        // nothing.
        if (interstitialAd == null) {
            loadInterstitialAd(activity);
            if (listener != null) {
                listener.onAdFailed();
            }
            return;
        }
        // kept while it shows: FullScreenAdCallback reads it
        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 0));
        interstitialAd.show(activity);
        // The next interstitial is requested right after show; this call does nothing while a
        // request is still pending.
        loadInterstitialAd(activity);
    }

    /**
     * A rewarded ad still loading is waited for up to 10 s; RewardedLoadCallback shows it.
     */
    public void showRewardedAd(Activity activity, AdEventListener listener) {
        this.activity = activity;
        adEventListener = listener;
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(rewardedContentCallback);
            // ShowCallback kind 19 receives the earned reward.
            rewardedAd.show(activity, new ShowCallback(this, 19));
            return;
        }
        // retryState keeps the manager and the activity the ad was asked for while the wait runs.
        retryState = new RetryState(this, activity);
        isWaitingForRewarded = true;
        if (waitTimer != null) {
            waitTimer.cancel();
        }
        // 10000 ms in total with 1000 ms ticks; the ticks do nothing, and only onFinish acts.
        waitTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                waitTimer = null;
                // When the time runs out, the failure path clears isWaitingForRewarded and
                // retryState and tells the listener.
                handleRewardedFailure(GoogleAdsManager.this, activity);
            }
        };
        waitTimer.start();
        // If a request is already pending this returns at once, and the wait depends on that
        // request.
        loadRewardedAd(activity, null);
    }

    public void showAppOpenAd(Activity activity, AdEventListener listener) {
        this.activity = activity;
        adEventListener = listener;
        // Same as the interstitial path: start a load and report failure at once.
        if (appOpenAd == null) {
            loadAppOpenAd(activity);
            if (listener != null) {
                listener.onAdFailed();
            }
            return;
        }
        // kept while it shows: FullScreenAdCallback reads it
        appOpenAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 1));
        appOpenAd.show(activity);
    }

    // app back in front: an app open ad if remote config allows it
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Needs all of these: ON_START, a known activity that is not Login, no ad on screen, ads
        // enabled, and a nonzero background_foreground_ad (absent means 0, so off).
        if (event == Lifecycle.Event.ON_START && activity != null && !(activity instanceof Login) && !isAdShowing
                && My_Prefrence_Data.isAddEnabled() && My_Prefrence_Data.prefs.getInt("background_foreground_ad", 0) != 0) {
            // A null listener, so a missing ad is reported to no one.
            showAppOpenAd(activity, null);
        }
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void onActivityStarted(Activity activity) {
        // While an ad is on screen, a started activity does not replace the stored one.
        if (!isAdShowing) {
            this.activity = activity;
        }
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public void onActivityDestroyed(Activity activity) {
    }
}
