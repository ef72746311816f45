/*
 * Handles button actions for choice dialogs on the round-winner screen. The positive button
 * dismisses the current dialog and opens the chip store. The neutral button resets sound and
 * dismisses the dialog if it is showing. Mode 0 and every other mode behave the same in both
 * handlers.
 */
package app.ui;

import android.content.Intent;

import app.task.BaseAction;
import app.ui2.DialogHelper;
import com.welritia.ginrummyoffline.Buy_Chips;
import com.welritia.ginrummyoffline.RoundWinner;
import app.sound.SoundManager;

public final class RoundWinnerAction extends BaseAction {
    public final RoundWinner winner;
    public final int mode;


    public RoundWinnerAction(RoundWinner winner, int value) {
        this.mode = value;
        this.winner = winner;
    }

    @Override
    public final void onPositive() {
        switch (mode) {
            case 0: {
                DialogHelper.dismissDialogSafely(this.winner.gameManager.currentDialog);
                Intent intent = new Intent(this.winner, Buy_Chips.class);
                this.winner.startActivity(intent);
                System.gc();
            }
            break;
            default: {
                DialogHelper.dismissDialogSafely(this.winner.gameManager.currentDialog);
                Intent intent = new Intent(this.winner, Buy_Chips.class);
                this.winner.startActivity(intent);
                System.gc();
            }
            break;
        }
    }

    @Override
    public final void onNeutral() {
        switch (mode) {
            case 0: {
                // getClass() only dereferences adManager, so a null ad manager throws here before
                // the sound reset.
                this.winner.adManager.getClass();
                SoundManager.reset();
                // Checking for a non-null, showing dialog skips the dismiss when there is no
                // dialog or it is already closed.
                if (this.winner.gameManager.currentDialog != null && this.winner.gameManager.currentDialog.isShowing()) {
                    DialogHelper.dismissDialogSafely(this.winner.gameManager.currentDialog);
                }
            }
            break;
            default: {
                this.winner.adManager.getClass();
                SoundManager.reset();

                if (this.winner.gameManager.currentDialog != null && this.winner.gameManager.currentDialog.isShowing()) {
                    DialogHelper.dismissDialogSafely(this.winner.gameManager.currentDialog);
                }
            }
            break;
        }
    }

}
