// Compile-only stand-in for an AppLovin SDK / MAX internal (shrunk or internal name; not served).
package com.applovin.mediation.nativeAds;

public abstract class MaxNativeAdView {
    public static void c(MaxNativeAdView p0) {
    }
}
