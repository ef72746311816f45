// Stands in for AdMob: com.google.android.gms.ads.AdLoader (native ads load at once, on the main thread).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    final NativeAd.OnNativeAdLoadedListener nativeListener;

    AdLoader(Builder builder) {
        nativeListener = builder.nativeListener;
    }

    /**
     * Ignores the request and posts an empty native ad; AdMob fetches one or reports failure.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (nativeListener != null) nativeListener.onNativeAdLoaded(new NativeAd() {
            });
        });
    }

    public static class Builder {
        NativeAd.OnNativeAdLoadedListener nativeListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
