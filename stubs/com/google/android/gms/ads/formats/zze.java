// Compile-only stand-in for an AdMob internal: the map from views to their legacy native-ad views (not served).
package com.google.android.gms.ads.formats;

import java.util.Map;
import java.util.WeakHashMap;

public final class zze {
    public static final Map zza = new WeakHashMap();
}
