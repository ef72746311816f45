// Compile-only stand-in for a Facebook SDK internal (not served): FetchedAppSettingsManager (c queues a callback).
package com.facebook.internal;

public final class v_2 {
    public static void c(t callback) {
    }
}
