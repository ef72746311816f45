package app.ui;

import android.widget.ImageView;

import com.welritia.ginrummyoffline.PlayScreen2;

/** One winner chip of the table: its views, index and the result it carries. */
public final class ChipHolder {
    public final PlayScreen2 screen;
    public final ImageView[] chipViews;
    public final ImageView[] altViews;
    public final int index;
    public final String label;

    public ChipHolder(WinnerAnimationStarter starter) {
        this.screen = starter.screen;
        this.chipViews = starter.views;
        this.altViews = starter.altViews;
        this.index = starter.index;
        this.label = starter.result;
    }
}
