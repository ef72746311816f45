// Compile-only stand-in for AppLovin's Nimbus mediation adapter (not served).
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

public abstract class NimbusMediationAdapter {
    public abstract static class NimbusAdapterAdViewListener {
        public static void a(NimbusAdapterAdViewListener listener, AppLovinAd ad) {
        }
    }
}
