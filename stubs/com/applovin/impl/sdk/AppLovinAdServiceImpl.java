// Compile-only stand-in for an AppLovin SDK / MAX internal (shrunk or internal name; not served).
package com.applovin.impl.sdk;

public abstract class AppLovinAdServiceImpl {
    public static void c(AppLovinAdServiceImpl p0, com.applovin.impl.n9_2 p1) {
    }
}
