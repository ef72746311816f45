/*
 * Handles clicks on dashboard controls, with mode naming the control. Modes 0 to 2 act only while
 * board.claimable is false. Mode 0 plays a click and shows an ad that reports to DispatchTask code
 * 8. Mode 1 closes the secondary dialog. Mode 2 saves the checkbox state under "MagicSpinShow" and
 * closes the dialog when the box is checked. Other modes are gated by flag2 instead and start the
 * magic-collect ad, which reports to DispatchTask code 1.
 */
package app.ui;

import android.view.View;

import app.sound.SoundManager;
import app.ui2.DialogHelper;
import com.welritia.ginrummyoffline.DashBoard;
import com.welritia.utils.GoogleAdsManager;
import com.welritia.utils.My_Prefrence_Data;

public final class  DashBoardClickListener implements View.OnClickListener {

    public final DashBoard board;
    public final int mode;


     public DashBoardClickListener (DashBoard board , int mode) {
        this.mode = mode;
        this.board = board;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                if (!board.claimable) {
                    board.adManager.getClass();
                    SoundManager.playClick();
                    GoogleAdsManager.getInstance().showAd(board, new DispatchTask(this, 8));
                }
            }
            case 1 -> {
                if (!board.claimable) {
                    board.adManager.getClass();
                    SoundManager.playClick();
                    DialogHelper.dismissDialogSafely(board.secondaryDialog);
                }
            }
            case 2 -> {
                if (!board.claimable) {
                    // A checked box closes the dialog before the preference is written. An
                    // unchecked box leaves the dialog open but still stores false.
                    if (board.checkBox.isChecked()) {

                        DialogHelper.dismissDialogSafely(board.secondaryDialog);
                    }

                    board.adManager.getClass();
                    SoundManager.playClick();
                    boolean show = board.checkBox.isChecked();
                    // apply writes in the background, so a read on the same thread right after
                    // this already sees the new value.
                    My_Prefrence_Data.prefs.edit().putBoolean("MagicSpinShow", show).apply();
                }
            }

            default -> {

                // flag2 is set before the ad starts, so repeated taps cannot show a second ad.
                // Closing the magic popup clears it.
                if (!board.flag2) {
                    board.flag2 = true;
                    board.adManager.getClass();
                    SoundManager.playClick();
                    board.magicCollectText.startAnimation(board.clickAnimation);
                    GoogleAdsManager.getInstance().showAd(board, new DispatchTask(this, 1));
                }
            }

        }
    }
}
