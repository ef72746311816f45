// Compile-only stand-in for the IronSource SDK's thread manager (not served).
package com.ironsource.environment.thread;

import android.os.Handler;
import android.os.Looper;

public final class IronSourceThreadManager {
    public static void postOnUiThreadTask(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
