package com.welritia.utils;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * The round avatar view the layouts and bindings name: the served CircleImageView plus the
 * border rectangle its outline reads.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {
    public final RectF borderRect = new RectF();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // the border square follows the view size, inside the padding
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int side = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - side) / 2f;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - side) / 2f;
        borderRect.set(left, top, left + side, top + side);
    }
}
