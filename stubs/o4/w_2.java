// Compile-only stand-in for a Facebook SDK internal (not served): FacebookSdk's static getters (a = application context, b = application id).
package o4;

import android.content.Context;

public final class w_2 {
    public static Context a() {
        return null;
    }

    public static String b() {
        return null;
    }
}
