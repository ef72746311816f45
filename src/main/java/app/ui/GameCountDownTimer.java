/*
 * Runs a countdown for the DashBoard or RoundWinner screen, with the mode set at construction
 * choosing the behaviour. Mode 0 and any value other than 1 are reward clocks. Each tick marks the
 * screen's gameManager as running, stores the remaining milliseconds in lastRewardTime and writes
 * the formatted time into two text views. Finishing clears that flag before handing off to the
 * screen. Mode 1 serves the banner: ticks cancel the dashboard's countDownTimer while its index is
 * nonzero, and finishing shakes the banner pager with a repeating animation.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.os.CountDownTimer;

import app.anim.FakeDragUpdateListener;

import com.welritia.ginrummyoffline.BaseActivity;
import com.welritia.ginrummyoffline.DashBoard;
import com.welritia.ginrummyoffline.RoundWinner;

public final class GameCountDownTimer extends CountDownTimer {
    /**
     * Modes 0 and 1 need a DashBoard and any other value needs a RoundWinner, or the casts throw
     * ClassCastException at the first tick or at finish.
     */
    public final int mode;
    public final BaseActivity activity;

    public GameCountDownTimer(BaseActivity screen, long totalTime, long interval, int mode) {
        super(totalTime, interval);
        this.mode = mode;
        this.activity = screen;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        switch (mode) {
            case 0: {
                DashBoard DashBoard = (DashBoard) activity;

                DashBoard.gameManager.timerRunning = true;
                DashBoard.gameManager.lastRewardTime = millisUntilFinished;
                DashBoard.binding.coinsText.setText("" + DashBoard.formatTime(millisUntilFinished));
                // magicBonusIndex picks which entry of timerTexts mirrors the clock, so it must be
                // a valid index into that array.
                DashBoard.timerTexts[DashBoard.gameManager.magicBonusIndex].setText("" + DashBoard.formatTime(millisUntilFinished));
                break;
            }
            case 1: {
                DashBoard dashBoard = (DashBoard) activity;

                if (dashBoard.index != 0)
                    dashBoard.countDownTimer.cancel();

                break;
            }
            default: {
                RoundWinner roundWinner = (RoundWinner) activity;

                roundWinner.gameManager.timerRunning = true;
                roundWinner.gameManager.lastRewardTime = millisUntilFinished;
                roundWinner.timerText.setText("" + roundWinner.formatTime(millisUntilFinished));
                roundWinner.timerTexts[roundWinner.gameManager.magicBonusIndex].setText("" + roundWinner.formatTime(millisUntilFinished));
                break;
            }
        }
    }

    @Override
    public void onFinish() {
        switch (mode) {
            case 0: {
                DashBoard DashBoard = (DashBoard) activity;

                DashBoard.gameManager.timerRunning = false;
                DashBoard.showClaimReady();
                break;
            }
            case 1: {
                DashBoard dashBoard = (DashBoard) activity;
                if (dashBoard.bannerPager != null && dashBoard.crossPromoList != null) {
                    // For example, with 4 promos the shake runs on items 0 to 2 and is skipped on
                    // item 3, the last one.
                    if (dashBoard.bannerPager.getCurrentItem() < dashBoard.crossPromoList.size() - 1) {
                        // nudge the banner pager back and forth with a fake drag
                        float[] direction = {-2.0f};

                        ValueAnimator shakeAnimator = ValueAnimator.ofFloat(0, 1);
                        shakeAnimator.setDuration(500);
                        // Three repeats in REVERSE mode give four 500 ms passes, 2000 ms in all,
                        // going 0 to 1 and back. FlingAnimatorListener negates direction[0] on
                        // each repeat.
                        shakeAnimator.setRepeatCount(3);
                        shakeAnimator.setRepeatMode(ValueAnimator.REVERSE);
                        shakeAnimator.addUpdateListener(new FakeDragUpdateListener(1, dashBoard, direction));
                        shakeAnimator.addListener(new FlingAnimatorListener(dashBoard, direction));
                        shakeAnimator.start();
                    }
                }
                break;
            }
            default: {
                RoundWinner roundWinner = (RoundWinner) activity;
                roundWinner.gameManager.timerRunning = false;
                roundWinner.onTimerFinish();
                break;
            }
        }
    }
}
