// Stand-in for AppLovin's internal utility class kt (AppLovin SDK, not served); R8 also parked two
// game outlines here: m (store a string preference) and e (concatenation).
package com.applovin.impl;

import android.content.SharedPreferences;

public final class kt {

    public static void m(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static String e(String a, String b) {
        return a + b;
    }

    // AppLovin's own check, reached only from library code.
    public static void q(Object o) {
        if (o == null) {
            throw new NullPointerException();
        }
    }
}
