// Compile-only stand-in for AdMob's legacy native-ad view (shrunk name, not served).
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

public class zzj extends FrameLayout {
    public zzj(Context context) {
        super(context);
    }
}
