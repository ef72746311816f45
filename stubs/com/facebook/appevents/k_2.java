// Compile-only stand-in for a Facebook SDK internal (not served): AppEventsLogger; a is its logger.
package com.facebook.appevents;

import android.content.Context;

public final class k_2 {
    public static y3.h_2 b;

    public l_2 a;

    public k_2(Context context) {
    }
}
