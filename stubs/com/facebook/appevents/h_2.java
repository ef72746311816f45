// Compile-only stand-in for a Facebook SDK internal (not served): AppEventQueue (a events, b executor, c scheduled flush, d flush runnable).
package com.facebook.appevents;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class h_2 {
    public static e4.a_2 a;
    public static ScheduledExecutorService b;
    public static ScheduledFuture c;
    public static Runnable d;

    public static void d(p_2 reason) {
    }
}
