// Compile-only stand-in for an AppLovin SDK / MAX internal (shrunk or internal name; not served).
package com.applovin.impl.sdk.nativeAd;

public abstract class b_2 {
    public static void e(b_2 p0, com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl p1) {
    }
}
