/*
 * Performs one deferred step on a shared RoundWinner, chosen by an action code fixed at
 * construction, so one Runnable type can be posted to a Handler for each step. Steps chain by
 * posting new instances: action 0 schedules action 2 to reveal two views, and action 3 schedules
 * action 7, which runs the default branch to play the win sound and show the result dialog. All
 * state read or written lives on the RoundWinner.
 */
package app.ui;

import android.app.Dialog;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.os.Handler;

import app.sound.SoundManager;
import app.ui2.DialogHelper;
import com.welritia.ginrummyoffline.RoundWinner;
import com.welritia.utils.My_Prefrence_Data;

public final class RoundWinnerTask implements Runnable {
    /**
     * Codes 0 to 6 pick a case; any other value runs the default win-sound and dialog step.
     */
    public final int action;
    public final RoundWinner winner;

    public RoundWinnerTask(RoundWinner winner, int action) {
        this.action = action;
        this.winner = winner;
    }

    // Runs one step of the round result screen, selected by the action code.
    @Override
    public final void run() {
        int action = this.action;
        RoundWinner winner = this.winner;
        int streamId = 0;
        switch(action) {
            case 0:
                if (!winner.finished) {
                    // The reveal waits 4000 ms in fast mode and 500 ms otherwise; if finished is
                    // already set, nothing is scheduled.
                    new Handler().postDelayed(new RoundWinnerTask(winner, 2), winner.fastMode ? 4000L : 500L);
                    return;
                }
                return;
            case 1:
                // The round is marked cancelled even when no timer exists; nulling the field makes
                // a repeat call skip the cancel.
                winner.cancelled = true;
                CountDownTimer countDownTimer = winner.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    winner.countDownTimer = null;
                    return;
                }
                return;
            case 2:
                winner.firstView.setVisibility(0);
                winner.secondView.setVisibility(0);
                return;
            case 3:
                long delay;
                if (winner.fastMode) {
                    delay = 6500L;
                    // fastMode is consumed here, so the first call in fast mode waits 6500 ms and
                    // later calls wait 1000 ms.
                    winner.fastMode = false;
                } else {
                    delay = 1000L;
                }
                new Handler().postDelayed(new RoundWinnerTask(winner, 7), delay);
                return;
            case 4:
                winner.adHelper.getClass();
                try {
                    if (My_Prefrence_Data.initialized && My_Prefrence_Data.isSoundOn()) {
                        SoundPool soundPool = SoundManager.soundPool;
                        if (soundPool != null) {
                            int soundId = SoundManager.tapSoundId;
                            float volume = SoundManager.volume;
                            // streamId stays 0 when sound is off, the pool is null or play fails,
                            // so tapStreamId is then 0.
                            streamId = soundPool.play(soundId, volume, volume, 1, 0, 1.0F);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                winner.tapStreamId = streamId;
                return;
            case 5:
                winner.firstView.setVisibility(0);
                winner.secondView.setVisibility(0);
                return;
            case 6:
                winner.animator.start();
                return;
            default:
                winner.adHelper.getClass();
                try {
                    if (My_Prefrence_Data.initialized && My_Prefrence_Data.isSoundOn()) {
                        SoundPool soundPool = SoundManager.soundPool;
                        if (soundPool != null) {
                            int soundId = SoundManager.winSoundId;
                            float volume = SoundManager.volume;
                            streamId = soundPool.play(soundId, volume, volume, 1, 0, 1.0F);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                winner.winStreamId = streamId;
                Dialog shownDialog = winner.currentDialog;
                // While another dialog is showing, only pendingDismiss is set and the result
                // dialog is not shown yet.
                if (shownDialog != null && shownDialog.isShowing()) {
                    winner.pendingDismiss = true;
                } else {
                    DialogHelper.showFullscreenDialog(winner, winner.dialog);
                }
                return;
        }
    }
}
