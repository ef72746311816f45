package com.welritia.ginrummyoffline;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import compat.CompatActivity;
import compat.CompatDelegate;
import compat.CompatDelegateImpl;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import app.ui.SystemUiVisibilityListener;

/**
 * Base for all screens: forces night mode 1, keeps the window full screen and extends it into the
 * cutout area.
 */
public class BaseActivity extends CompatActivity {
    public static final int flag = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // switch the night mode to 1 and reapply it on every live delegate
        if (CompatDelegate.nightMode != 1) {
            CompatDelegate.nightMode = 1;
            // Iterating under the shared lock keeps the delegate set from changing mid-loop.
            synchronized(CompatDelegate.delegatesLock) {
                Iterator iterator = ((Iterable) CompatDelegate.activeDelegates).iterator();

                while(iterator.hasNext()) {
                    WeakReference<CompatDelegate> reference = (WeakReference) iterator.next();
                    CompatDelegate delegate = (CompatDelegate)reference.get();
                    // Weak references can be cleared once their activity is gone, so empty ones
                    // are skipped.
                    if (delegate != null) {
                        ((CompatDelegateImpl)delegate).applyNightMode(true, true);
                    }
                }
            }
        }

        // immersive sticky full screen with hidden navigation
        this.getWindow().getDecorView().setSystemUiVisibility(5894);
        View decorView = this.getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(decorView));

        // layoutInDisplayCutoutMode exists only from API 28.
        if (Build.VERSION.SDK_INT >= 28) {
            // lay out into the display cutout area
            this.getWindow().setFlags(512, 512);
            this.getWindow().getAttributes().layoutInDisplayCutoutMode = 1;
        }

    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The system can clear these flags when focus changes, so they are reapplied each time.
        this.getWindow().getDecorView().setSystemUiVisibility(5894);
    }
}
