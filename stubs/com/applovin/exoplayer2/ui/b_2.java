// Compile-only stand-in for an AppLovin SDK / MAX internal (shrunk or internal name; not served).
package com.applovin.exoplayer2.ui;

public abstract class b_2 {
    public static void b(b_2 p0) {
    }
}
