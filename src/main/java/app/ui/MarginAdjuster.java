/*
 * Runnable that sets one margin of a RowViewHolder's row container, with mode 0 choosing the left
 * side and any other mode the right.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MarginAdjuster implements Runnable {
    public final int mode;
    public final RowViewHolder panel;

    public MarginAdjuster(RowViewHolder panel, int mode) {
        this.mode = mode;
        this.panel = panel;
    }

    @Override
    public final void run() {
        // Indent the row content by a fifth of its width, on the left or on the right side
        switch (mode) {
            case 0: {
                RowViewHolder holder = panel;
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.row.container.getLayoutParams();
                // getWidth() is 0 until the container has been laid out, which gives a zero
                // margin. For a width of 500 the margin is 100 px.
                params.leftMargin = holder.row.container.getWidth() / 5;
                int i = holder.row.container.getWidth();
                // Writing the params back through setLayoutParams requests a new layout, which
                // changing the object alone does not do.
                holder.row.container.setLayoutParams(params);
                break;
            }
            default: {
                RowViewHolder holder = panel;
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.row.container.getLayoutParams();
                params.rightMargin = holder.row.container.getWidth() / 5;
                int i = holder.row.container.getWidth();
                holder.row.container.setLayoutParams(params);
                break;
            }
        }
    }
}
