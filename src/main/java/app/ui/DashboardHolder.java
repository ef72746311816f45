package app.ui;

import android.app.Activity;

/** The screen and chip index of one flying chip (DailyBonus3, DashBoard, PlayScreen2 or RoundWinner). */
public final class DashboardHolder {
    public final Activity activity;
    public final int index;

    public DashboardHolder(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }
}
