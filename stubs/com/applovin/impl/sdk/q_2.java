// Compile-only stand-in for an AppLovin SDK / MAX internal (shrunk or internal name; not served).
package com.applovin.impl.sdk;

public abstract class q_2 {
    public static void a(q_2 p0, Long p1) {
    }
}
