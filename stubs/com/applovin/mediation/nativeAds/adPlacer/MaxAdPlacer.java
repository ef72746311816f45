// Compile-only stand-in for an AppLovin SDK / MAX internal (shrunk or internal name; not served).
package com.applovin.mediation.nativeAds.adPlacer;

public abstract class MaxAdPlacer {
    public static void b(MaxAdPlacer p0) {
    }
}
