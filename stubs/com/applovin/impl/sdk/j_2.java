// Compile-only stand-in for an AppLovin SDK / MAX internal (shrunk or internal name; not served).
package com.applovin.impl.sdk;

public abstract class j_2 {
    public static void c(j_2 p0, String p1) {
    }

    public static void d(j_2 p0, android.app.Activity p1) {
    }
}
