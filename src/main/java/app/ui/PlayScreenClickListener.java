package app.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;

import com.welritia.ginrummyoffline.BaseActivity;
import com.welritia.ginrummyoffline.PlayScreen2;
import com.welritia.ginrummyoffline.PrivateTable;
import com.welritia.ginrummyoffline.R;
import com.welritia.utils.My_Prefrence_Data;

import app.ui2.DialogHelper;
import app.sound.SoundManager;
import app.text.StringUtils;

/**
 * Click listener shared by {@code PlayScreen2} and {@code PrivateTable}.
 * <ul>
 *   <li>{@link #AUTO_SORT_POPUP} — toggles the auto-sort checkbox of {@code PlayScreen2},
 *       persists the new state, updates the checkbox background and label and, when
 *       auto sort is now on, hides the pointer and sorts the hand.</li>
 *   <li>any other mode — starts the private table: shows a "No Network" message when
 *       offline, otherwise stores the selected bet and opens {@code PlayScreen2} when
 *       there are at least 500 chips, or offers to buy chips.</li>
 * </ul>
 */
public final class PlayScreenClickListener implements View.OnClickListener {
    /** Toggles auto sort on {@code PlayScreen2}. */
    public static final int AUTO_SORT_POPUP = 0;

    /**
     * Must be a PlayScreen2 for AUTO_SORT_POPUP and a PrivateTable for any other mode; the casts
     * throw ClassCastException otherwise.
     */
    public final BaseActivity activity;
    public final int mode;

    public PlayScreenClickListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        switch (this.mode) {
            case AUTO_SORT_POPUP: {
                try {
                    ((PlayScreen2) this.activity).soundManager.getClass();
                    SoundManager.playClickSound();
                    ((PlayScreen2) this.activity).autoSortCheckBox.performLongClick();
                    PlayScreen2 tmp = (PlayScreen2) this.activity;
                    tmp.settings.autoSortEnabled = tmp.autoSortCheckBox.isChecked();
                    // Stored before any resource lookup, so a NotFoundException below leaves the
                    // new value saved while the checkbox background and label stay as they were.
                    My_Prefrence_Data.setAutoSort(tmp.settings.autoSortEnabled);
                    if (tmp.settings.autoSortEnabled) {
                        // 8 is View.GONE.
                        tmp.autoSortPointer.setVisibility(8);
                        tmp = (PlayScreen2) this.activity;
                        tmp.autoSortToggle.setBackground(tmp.getResources().getDrawable(R.drawable.checkboxselectplay));
                        tmp = (PlayScreen2) this.activity;
                        tmp.autoSortLabel.setText(tmp.getResources().getString(R.string.auto_sort_on));
                        ((PlayScreen2) this.activity).sortHand("");
                        return;
                    }
                    tmp.autoSortToggle.setBackground(tmp.getResources().getDrawable(R.drawable.checkboxplay));
                    tmp = (PlayScreen2) this.activity;
                    tmp.autoSortLabel.setText(tmp.getResources().getString(R.string.auto_sort_off));
                    return;
                } catch (Resources.NotFoundException e) {
                    Log.e("=<><>><><><====><>><><====<<><>>>>>>><><<><>====", StringUtils.newBuilder("catch sdbssnbdbds: ").append(e.getMessage()).toString());
                    e.printStackTrace();
                    return;
                }
            }
            default: {
                ((PrivateTable) this.activity).adHelper.getClass();
                SoundManager.playClickSound();
                if (!DialogHelper.isInternetAvailable((PrivateTable) this.activity)) {
                    ((PrivateTable) this.activity).gameData.showMessageDialog((PrivateTable) this.activity, "No Network is Available. Please Check Your Network Connections.", "No Internet Available");
                    return;
                } else {
                    // Saved before the chip check, so the chosen bet is kept even when the player
                    // is sent to buy chips.
                    My_Prefrence_Data.setBootValue(((PrivateTable) this.activity).sliderMax);
                    // Inclusive: 500 chips opens the table, 499 offers the purchase dialog.
                    if (((PrivateTable) this.activity).gameData.coinsTarget >= 500L) {
                        ((PrivateTable) this.activity).gameData.launchingGame = true;
                        Intent intent = new Intent(((PrivateTable) this.activity).getApplicationContext(), com.welritia.ginrummyoffline.PlayScreen2.class);
                        ((PrivateTable) this.activity).startActivity(intent);
                        ((PrivateTable) this.activity).finish();
                        return;
                    } else {
                        ((PrivateTable) this.activity).gameData.showChoiceDialog((PrivateTable) this.activity, "Out Of Chips", "You don't have enough chips! Buy Now..!", "Buy Chips", "", true, new ActionTask(this, 8));
                        return;
                    }
                }
            }
        }
    }
}
