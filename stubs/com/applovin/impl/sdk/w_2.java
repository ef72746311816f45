// Compile-only stand-in for an AppLovin SDK / MAX internal (shrunk or internal name; not served).
package com.applovin.impl.sdk;

public abstract class w_2 {
    public static void c(w_2 p0, android.adservices.topics.GetTopicsRequest p1) {
    }

    public static void e(w_2 p0, String p1) {
    }

    public static void d(w_2 p0, java.util.List p1) {
    }
}
