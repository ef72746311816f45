/*
 * Handles the back key on a dialog owned by either a play screen or a round-winner screen, with
 * the kind value fixed at construction choosing the behaviour. Kind 0 closes the pause dialog and,
 * when the shared static timer handler exists, hides the timer, marks the turn inactive and posts
 * message 1002 to that handler. Any other kind simulates a tap on the winner screen's back button.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import app.ui2.DialogHelper;
import com.welritia.ginrummyoffline.BaseActivity;
import com.welritia.ginrummyoffline.PlayScreen2;
import com.welritia.ginrummyoffline.RoundWinner;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    /**
     * Selects the branch in onKey. Value 0 needs activity to be a PlayScreen2, and any other value
     * needs a RoundWinner, or the cast throws ClassCastException.
     */
    public final int kind;
    public final BaseActivity activity;

    public BackKeyListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    final public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Reacting only to ACTION_UP means one press runs the action once, not on both the down
        // and up events.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        switch (this.kind) {
            case 0:
                DialogHelper.dismissDialogSafely(((PlayScreen2) this.activity).pauseDialog);

                Message message = new Message();
                message.what = 1002;
                Log.e("======><>>>><><><<>=>><><<><><><>><<><>><<>===<><><><><><>><", "frm_timer: 5");
                // The turn fields change only when the static handler is present, so with no
                // handler the pause dialog still closes but the turn state stays as it was.
                if (PlayScreen2.timerHandler != null) {
                    ((PlayScreen2) this.activity).timerLayout.setVisibility(View.INVISIBLE);
                    ((PlayScreen2) this.activity).gameManager.turnActive = false;
                    ((PlayScreen2) this.activity).gameManager.turnState = 1;
                    PlayScreen2.timerHandler.sendMessage(message);
                }
                break;
            default:

                ((RoundWinner) this.activity).backButton.performClick();
                break;
        }
        // Acts only on the back key's up event, and always returns false, so the dialog's default
        // key handling still applies.
        return false;
    }
}
