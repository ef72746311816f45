/*
 * An ImageView that shows one card, with the card face as its background. A state index picks a
 * translucent tint from STATE_TINTS and applies it with SRC_ATOP to both the image and the
 * background. The other methods set size and margins in place, lift the card, and reset its
 * transforms before a deal or a show.
 */
package com.welritia.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One card of a hand: the face is the background, the meld state a tint over it.
 */
public class UserCardView extends ImageView {
    // Tints for deadwood (0) and three meld colours.
    public static final int[] STATE_TINTS = {0, 0x3300FF00, 0x330000FF, 0x33FFAA00};

    /**
     * Only 1..3 give a tint; any other value clears it.
     */
    public int state;

    public UserCardView(Context context) {
        super(context);
    }

    public UserCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Size and margins; -1 keeps the current value.
    public void b(int width, int height, int leftMargin, int topMargin) {
        ViewGroup.LayoutParams p = getLayoutParams();
        // A view with no layout params yet is left unchanged.
        if (p == null) return;
        if (width != -1) p.width = width;
        if (height != -1) p.height = height;
        // Margins apply only when the params support them; width and height still apply either
        // way.
        if (p instanceof ViewGroup.MarginLayoutParams) {
            if (leftMargin != -1) ((ViewGroup.MarginLayoutParams) p).leftMargin = leftMargin;
            if (topMargin != -1) ((ViewGroup.MarginLayoutParams) p).topMargin = topMargin;
        }
        // Setting the edited params again is needed for the parent to lay the card out anew.
        setLayoutParams(p);
    }

    public void setLayout(int width, int height, int leftMargin, int topMargin) {
        b(width, height, leftMargin, topMargin);
    }

    // Lifts the card by offset pixels (0 puts it back).
    public void d(int offset) {
        // A negative Y moves the card up: d(20) sets translationY to -20.
        setTranslationY(-offset);
    }

    public void setCard(Drawable face) {
        setBackground(face);
    }

    public void setCardFace(Drawable face) {
        setCard(face);
    }

    public void setBackgroundResource2(int resId) {
        setBackgroundResource(resId);
    }

    public void setState(int state) {
        this.state = state;
        Drawable bg = getBackground();
        // Covers 0, negative values and anything from 4 up.
        if (state <= 0 || state >= STATE_TINTS.length) {
            clearColorFilter();
            // mutate gives this card its own drawable state, so the filter does not reach other
            // views that share the same face resource.
            if (bg != null) bg.mutate().clearColorFilter();
        } else {
            // SRC_ATOP paints only over opaque pixels, so the alpha 0x33 tint colours the card and
            // leaves the transparent corners clear.
            setColorFilter(STATE_TINTS[state], PorterDuff.Mode.SRC_ATOP);
            if (bg != null) bg.mutate().setColorFilter(STATE_TINTS[state], PorterDuff.Mode.SRC_ATOP);
        }
    }

    public void setCardState(int state) {
        setState(state);
    }

    public void resetForDeal(int state) {
        clearAnimation();
        setTranslationX(0f);
        setTranslationY(0f);
        setRotation(0f);
        setState(state);
        // The card stays hidden, taking no layout space, until it is shown again.
        super.setVisibility(GONE);
    }

    public void resetForShow(int state) {
        clearAnimation();
        setTranslationY(0f);
        // Unlike resetForDeal, this leaves X offset, rotation and visibility as they are.
        setState(state);
    }
}
