/*
 * Text view subclass whose constructor builds a Handler and a ViewActionRunnable without keeping
 * either; setCharacterDelay accepts a delay and has no body.
 */
package com.welritia.ginrummyoffline;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.ViewActionRunnable;

public class Typewriter extends AppCompatTextView {

    public static final int DEFAULT_DELAY = 0;

    public Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
        new Handler();
        new ViewActionRunnable(this, 12);
    }

    public void setCharacterDelay(long millis) {
    }
}
