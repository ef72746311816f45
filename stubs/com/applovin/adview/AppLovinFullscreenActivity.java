// Compile-only stand-in for an AppLovin SDK / MAX internal (shrunk or internal name; not served).
package com.applovin.adview;

public abstract class AppLovinFullscreenActivity extends android.app.Activity {
    public static void a(AppLovinFullscreenActivity p0) {
    }
}
