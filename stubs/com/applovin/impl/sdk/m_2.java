// Compile-only stand-in for an AppLovin SDK / MAX internal (shrunk or internal name; not served).
package com.applovin.impl.sdk;

public abstract class m_2 {
    public static void a(m_2 p0, com.applovin.sdk.AppLovinBidTokenCollectionListener p1) {
    }
}
