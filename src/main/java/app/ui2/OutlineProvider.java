/*
 * Supplies view outlines for two kinds of view, chosen by mode. Mode 0 gives a CircleImageView a
 * rounded rectangle whose corner radius is half the width of its border bounds. Any other mode
 * copies the outline of a Chip's ChipDrawable, or makes the outline fully transparent when the
 * chip has no drawable.
 */
package app.ui2;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.welritia.utils.CircleImageView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public final class OutlineProvider extends ViewOutlineProvider {
    public int mode;

    public final View targetView;

    public OutlineProvider(View view, int i) {
        this.mode = i;
        this.targetView = view;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.mode) {
            case 0:
                Rect rect = new Rect();
                ((CircleImageView) this.targetView).borderRect.roundOut(rect);
                outline.setRoundRect(rect, rect.width() / 2.0f);
                return;
            default:
                ChipDrawable chipDrawable = (ChipDrawable) ((Chip) this.targetView).getChipDrawable();
                if (chipDrawable != null) {
                    chipDrawable.getOutline(outline);
                    return;
                } else {
                    outline.setAlpha(0.0f);
                    return;
                }
        }
    }

    /**
     * Shortcut that always uses mode 0, for a CircleImageView.
     */
    public OutlineProvider(CircleImageView circleImageView) {
        this(circleImageView, 0);
        this.mode = 0;
    }
}
