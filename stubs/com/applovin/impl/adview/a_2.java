// Compile-only stand-in for an AppLovin SDK / MAX internal (shrunk or internal name; not served).
package com.applovin.impl.adview;

public abstract class a_2 {
    public static void q(a_2 p0, com.applovin.sdk.AppLovinAd p1) {
    }

    public static void n(a_2 p0, android.webkit.WebView p1) {
    }

    public static void e(a_2 p0, android.view.MotionEvent p1) {
    }
}
