/*
 * Reacts to the positive button of a dialog on the Buy_Chips screen, with the mode fixed at
 * construction choosing the follow-up. Every mode first dismisses the screen's current dialog
 * through DialogHelper. Mode 1 then stops sound and finishes the screen, and mode 9 runs the
 * screen's onResume again. All other modes, including unlisted values, stop after the dismissal.
 */
package app.ui;

import app.task.BaseAction;
import app.ui2.DialogHelper;

import com.welritia.ginrummyoffline.Buy_Chips;

public final class BuyChipsCallback extends BaseAction {
    public final int mode;
    public final Buy_Chips chips;

    public BuyChipsCallback(Buy_Chips screen, int m) {
        this.mode = m;
        this.chips = screen;
    }

    @Override
    public void onPositive() {
        switch (mode) {
            case 0:
                DialogHelper.dismissDialogSafely(chips.dialogManager.currentDialog);
                break;
            case 1: {
                DialogHelper.dismissDialogSafely(chips.dialogManager.currentDialog);
                // getClass() is called only so that a null soundManager throws before the static
                // stopSound call runs.
                chips.soundManager.getClass();
                app.sound.SoundManager.stopSound();
                chips.finish();
                break;
            }
            case 2:
                DialogHelper.dismissDialogSafely(chips.dialogManager.currentDialog);
                break;
            case 3:
                DialogHelper.dismissDialogSafely(chips.dialogManager.currentDialog);
                break;
            case 4:
                DialogHelper.dismissDialogSafely(chips.dialogManager.currentDialog);
                break;
            case 5:
                DialogHelper.dismissDialogSafely(chips.dialogManager.currentDialog);
                break;
            case 6:
                DialogHelper.dismissDialogSafely(chips.dialogManager.currentDialog);
                break;
            case 7:
                DialogHelper.dismissDialogSafely(chips.dialogManager.currentDialog);
                break;
            case 8:
                DialogHelper.dismissDialogSafely(chips.dialogManager.currentDialog);
                break;
            case 9:
                DialogHelper.dismissDialogSafely(chips.dialogManager.currentDialog);
                // onResume is called by hand here, not by the activity lifecycle, once the dialog
                // has been dismissed.
                chips.onResume();
                break;
            default:
                DialogHelper.dismissDialogSafely(chips.dialogManager.currentDialog);
                break;
        }
    }
}
