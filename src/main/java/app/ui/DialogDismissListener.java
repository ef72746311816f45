/*
 * Reacts to a dialog closing on one of three screens, with kind choosing the screen. Kind 0 clears
 * the dashboard's collectInProgress flag and stores "bouncetimer" as false. Kind 1 clears the play
 * screen's dialogShowing flag. Any other kind clears the round winner's flag and then shows its
 * queued dialog, if one was requested while another dialog was up.
 */
package app.ui;

import android.content.DialogInterface;

import app.ui2.DialogHelper;
import com.welritia.ginrummyoffline.BaseActivity;
import com.welritia.ginrummyoffline.DashBoard;
import com.welritia.ginrummyoffline.PlayScreen2;
import com.welritia.ginrummyoffline.RoundWinner;
import com.welritia.utils.My_Prefrence_Data;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final BaseActivity activity;

    public DialogDismissListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The activity must be the screen type that matches kind; a mismatch makes the cast throw
        // ClassCastException.
        switch (kind) {
            case 0: {
                ((DashBoard) activity).collectInProgress = false;
                My_Prefrence_Data.editor.putBoolean("bouncetimer", false).apply();
                return;
            }
            case 1: {
                PlayScreen2 playScreen2 = (PlayScreen2) activity;
                if (playScreen2.dialogShowing) {
                    playScreen2.dialogShowing = false;
                }
                return;
            }
            default: {
                RoundWinner roundWinner = (RoundWinner) activity;
                roundWinner.dialogShowing = false;
                // pendingDismiss is cleared before the dialog is shown again, so a queued dialog
                // is shown only once per request.
                if (roundWinner.pendingDismiss) {
                    roundWinner.pendingDismiss = false;
                    DialogHelper.showFullscreenDialog(roundWinner, roundWinner.dialog);
                }
                return;
            }
        }
    }
}
