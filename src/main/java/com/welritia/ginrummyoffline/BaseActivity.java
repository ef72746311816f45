package com.welritia.ginrummyoffline;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.ui.SystemUiVisibilityListener;

/**
 * Base for all screens: forces night mode 1, keeps the window full screen and extends it into the
 * cutout area.
 */
public class BaseActivity extends AppCompatActivity {
    public static final int flag = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // switch the night mode to 1 and reapply it on every live delegate
        if (AppCompatDelegate.getDefaultNightMode() != 1) {
            // setDefaultNightMode reapplies the mode on every live delegate
            AppCompatDelegate.setDefaultNightMode(1);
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
