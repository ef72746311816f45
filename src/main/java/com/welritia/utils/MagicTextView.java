/*
 * Draws an outlined text by calling TextView's draw twice: first the glyphs stroked in strokeColor
 * at strokeWidth, then the normal filled text on top. Changing the text colour would normally
 * invalidate the view. The frozen flag blocks invalidate and requestLayout during the colour swap,
 * so drawing does not schedule itself again.
 */
package com.welritia.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that draws an outline of the given width and colour behind its text.
 */
public class MagicTextView extends TextView {
    public float strokeWidth;
    public int strokeColor;
    // set while onDraw swaps the colours, so the swap does not redraw the view again
    private boolean frozen;

    public MagicTextView(Context context) {
        super(context);
    }

    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagicTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setStroke(float width, int color) {
        strokeWidth = width;
        strokeColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A width of zero or below skips the outline pass, and only the normal text is drawn.
        if (strokeWidth > 0) {
            frozen = true;
            // Saved as a ColorStateList, so the per-state colours come back, not just the current
            // one.
            ColorStateList textColors = getTextColors();
            Paint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            // Round joins keep sharp glyph corners from spiking out of the outline.
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(strokeWidth);
            setTextColor(strokeColor);
            super.onDraw(canvas);
            // The style goes back to FILL before the second pass; otherwise the main text would
            // also be drawn as an outline.
            paint.setStyle(Paint.Style.FILL);
            setTextColor(textColors);
            frozen = false;
        }
        super.onDraw(canvas);
    }

    @Override
    public void invalidate() {
        if (!frozen) {
            super.invalidate();
        }
    }

    @Override
    public void requestLayout() {
        if (!frozen) {
            super.requestLayout();
        }
    }
}
