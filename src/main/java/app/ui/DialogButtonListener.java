/*
 * Handles clicks on buttons in PlayScreen2's pause and timer dialogs, with the action picked by
 * the constructor mode. Mode 0 quits, mode 1 resumes, and any other value passes the turn on. Each
 * branch first plays the click sound and animates the tapped MagicTextView before acting on the
 * screen's dialogs and state.
 */
package app.ui;

import android.os.Message;
import android.util.Log;
import android.view.View;

import com.welritia.ginrummyoffline.DashBoard;
import com.welritia.ginrummyoffline.PlayScreen2;
import com.welritia.utils.MagicTextView;
import com.ironsource.sr;

import app.analytics.Analytics;
import app.ui2.DialogHelper;
import app.sound.SoundManager;

public final class DialogButtonListener implements View.OnClickListener {
    public final PlayScreen2 screen;
    public final MagicTextView view;
    public final int mode;

    public DialogButtonListener(PlayScreen2 ctx, MagicTextView v, int m) {
        mode = m;
        screen = ctx;
        view = v;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                PlayScreen2 this$0 = screen; // Quit the game
                MagicTextView btnV = view;
                this$0.soundManager.getClass();
                SoundManager.playClick();
                btnV.startAnimation(this$0.clickAnimation);
                DialogHelper.dismissDialogSafely(this$0.pauseDialog);
                // Both helper flags are cleared before leaveTable runs and the activity finishes.
                this$0.dialogHelper.gameActive = false;
                this$0.dialogHelper.timerActive = false;
                this$0.leaveTable();
                // DashBoard.ironSourceAd is a static field that can be null, so the call is
                // skipped when no instance has been set.
                sr ironSourceAd = DashBoard.ironSourceAd;
                if (ironSourceAd != null) {
                    ironSourceAd.i(1005, "1");
                }
                this$0.finish();
                break;
            }
            case 1: {
                PlayScreen2 this$0 = screen; // Resume the countdown if it was paused
                MagicTextView btnV = view;
                this$0.soundManager.getClass();
                SoundManager.playClick();
                btnV.startAnimation(this$0.clickAnimation);
                // A new RoundCountDownTimer is built only when the countdown was paused, starting
                // from the stored remaining milliseconds. When it was not paused, the dialog is
                // simply dismissed.
                if (this$0.timerPaused) {
                    long remaining = this$0.remainingMillis;
                    this$0.timerPaused = false;
                    Analytics.logResume(this$0);
                    this$0.countDownTimer = new RoundCountDownTimer(this$0, remaining, 3).start();
                }
                DialogHelper.dismissDialogSafely(this$0.pauseDialog);
                break;
            }
            default: {
                PlayScreen2 this$0 = screen; // Close the dialog and pass the turn on
                MagicTextView btnV = view;
                this$0.soundManager.getClass();
                SoundManager.playClick();
                btnV.startAnimation(this$0.clickAnimation);
                DialogHelper.dismissDialogSafely(this$0.timerDialog);
                // The message is built before the handler check but sent only when
                // PlayScreen2.gameHandler exists. With no handler, the dialog closes and no turn
                // state changes.
                Message msg = new Message();
                msg.what = 1002;
                Log.e("======><>>>><><><<>=>><><<><><><>><<><>><<>===<><><><><><>><", "frm_timer: 4");
                if (PlayScreen2.gameHandler != null) {
                    this$0.resetTimer();
                    this$0.timerLayout.setVisibility(View.INVISIBLE);
                    this$0.dialogHelper.turnActive = false;
                    this$0.dialogHelper.turnState = 1;
                    // The turn fields are reset before startTurn and refreshBoard, and the 1002
                    // message goes to the handler last.
                    this$0.startTurn();
                    this$0.refreshBoard();
                    PlayScreen2.gameHandler.sendMessage(msg);
                }
                break;
            }
        }

    }
}
