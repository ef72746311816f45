// Compile-only stand-in for a Facebook SDK internal (not served): AppEventStore.
package com.facebook.appevents;

public final class i_2 {
    public static void w(b_2 accessTokenAppId, u_2 appEvents) {
    }
}
