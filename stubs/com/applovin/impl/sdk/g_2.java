// Compile-only stand-in for an AppLovin SDK / MAX internal (shrunk or internal name; not served).
package com.applovin.impl.sdk;

public abstract class g_2 {
    public static void a(g_2 p0, android.view.View p1) {
    }
}
