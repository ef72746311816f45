/*
 * Ties the dashboard check box to magicText: checking enables it at full opacity, and unchecking
 * disables it and dims it to half.
 */
package app.ui;

import android.widget.CompoundButton;

import com.welritia.ginrummyoffline.DashBoard;

public final class DashboardCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DashBoard board;

    public DashboardCheckListener(DashBoard board) {
        this.board = board;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (compoundButton == this.board.checkBox) {
            // Echoing the same state back triggers no repeat callback, because setChecked only
            // notifies listeners when the state changes.
            this.board.checkBox.setChecked(z);
            this.board.magicText.setEnabled(z);
            if (z) {
                this.board.magicText.setAlpha(1.0f);
            } else {
                this.board.magicText.setAlpha(0.5f);
            }
        }
    }
}
