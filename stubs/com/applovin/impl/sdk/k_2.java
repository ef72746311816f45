// Compile-only stand-in for an AppLovin SDK / MAX internal (shrunk or internal name; not served).
package com.applovin.impl.sdk;

public abstract class k_2 {
    public static void l(k_2 p0, com.applovin.sdk.AppLovinSdkInitializationConfiguration p1) {
    }
}
