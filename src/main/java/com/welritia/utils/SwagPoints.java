/*
 * Draws a white arc that starts at 12 o'clock and runs clockwise over points/100 of a full circle,
 * inside the view bounds.
 */
package com.welritia.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills with points 0..100 (the ad countdown).
 */
public class SwagPoints extends View {
    public int points;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();

    public SwagPoints(Context context) {
        super(context);
    }

    public SwagPoints(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPoints(int points) {
        // Clamped to 0..100: 150 becomes 100 and -5 becomes 0.
        this.points = Math.max(0, Math.min(100, points));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the width, and the oval is inset by a full stroke on each side;
        // a view that is not square gives an ellipse.
        float stroke = getWidth() / 10f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.WHITE);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        // Example: 25 points gives a sweep of 90 degrees, from -90 (top) to 0 (3 o'clock).
        canvas.drawArc(oval, -90, 360f * points / 100, false, paint);
    }
}
