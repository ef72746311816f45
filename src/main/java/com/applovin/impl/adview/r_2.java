package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.view.View;

/** R8-merged game touch listener (game kind 1 only): swallows every touch, so the free-chips progress bar cannot be dragged. */
public final class r_2 implements View.OnTouchListener {
    public final int kind;

    public r_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
