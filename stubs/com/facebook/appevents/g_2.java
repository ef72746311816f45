// Compile-only stand-in for an R8 static holder the Facebook SDK shares with appcompat (not served): j is a
// styleable attribute array.
package com.facebook.appevents;

public final class g_2 {
    public static final int[] j = {};
}
