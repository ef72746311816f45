/*
 * Builds and starts one of two score animations for a RoundWinnerListAdapter slot, chosen by mode.
 * Mode 0 computes an offset from the shared animContainer to the slot's chipsText and hands an
 * animation set to RoundWinner.playFrameAnimation. Any other mode animates coinsText toward
 * chipsText and plays the coin sound when sound is on. Both attach a ScoreDelayAnimationListener
 * carrying index, count and round: mode 1 after the first path and mode 2 after the second.
 */
package app.ui;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import app.analytics.Analytics;
import app.sound.SoundManager;
import com.welritia.ginrummyoffline.RoundWinner;
import com.welritia.utils.MagicTextView;

public final class WinnerAnimationRunnable implements Runnable {
    public final int mode;
    public final RoundWinnerListAdapter winner;
    public final ProfileViews slot;
    /**
     * index, count and round are not read here; they are passed unchanged to the
     * ScoreDelayAnimationListener.
     */
    public final int index;
    public final int count;
    public final int round;

    public WinnerAnimationRunnable(RoundWinnerListAdapter winner, ProfileViews slot, int i, int i2, int i3, int mode) {
        this.mode = mode;
        this.winner = winner;
        this.slot = slot;
        this.index = i;
        this.count = i2;
        this.round = i3;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                RoundWinnerListAdapter winner = this.winner;
                ProfileViews slot = this.slot;
                int i = this.index;
                int i2 = this.count;
                int i3 = this.round;
                winner.getClass();
                int[] iArr = new int[2];
                slot.chipsText.getLocationOnScreen(iArr);
                RoundWinner roundWinner = winner.winner;
                MagicTextView magicTextView = slot.chipsText;
                // The chips and timer positions used below come from RoundWinner.getViewX and
                // getViewY, while the container's position comes from its own screen location.
                int w = roundWinner.getViewX(magicTextView);
                int x = winner.winner.getViewY(slot.chipsText);
                int[] iArr2 = new int[2];
                int[] iArr3 = iArr2;
                slot.timerText.getLocationOnScreen(iArr3);
                int w2 = winner.winner.getViewX(slot.timerText);
                int x2 = winner.winner.getViewY(slot.timerText);
                slot.timerText.bringToFront();
                int[] iArr6 = new int[2];
                int[] iArr8 = iArr6;
                winner.winner.animContainer.getLocationOnScreen(iArr8);
                int i5 = iArr6[0];
                int i6 = iArr6[1];
                ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 1, 0.5f, 1, 0.5f);
                scaleAnimation.setDuration(1000);
                scaleAnimation.setFillAfter(true);
                TranslateAnimation translateAnimation = new TranslateAnimation((float) ((w2 - i5) - ((winner.winner.screenWidth * 400) / 1280)), 0.0f, (float) (x2 - i6), 0.0f);
                translateAnimation.setDuration(600);
                translateAnimation.setFillAfter(false);
                // The translation runs from the origin to the chips label, measured relative to
                // the container and shifted left by 400/1280 of the screen width. With screenWidth
                // 1280, chipsText at x 900 and the container at x 100, dx is 900 - 100 - 400 =
                // 400; with screenWidth 1920 the shift is 600. It starts after 1500 ms and lasts
                // 500 ms.
                TranslateAnimation translateAnimation2 = new TranslateAnimation(0.0f, (float) ((w - i5) - ((winner.winner.screenWidth * 400) / 1280)), 0.0f, (float) (x - i6));
                translateAnimation2.setDuration(500);
                translateAnimation2.setFillAfter(false);
                translateAnimation2.setStartOffset(1500);
                ScaleAnimation scaleAnimation2 = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, 1, 0.5f, 1, 0.5f);
                scaleAnimation2.setDuration(400);
                scaleAnimation2.setFillAfter(false);
                scaleAnimation2.setStartOffset(1000);
                AnimationSet animationSet = new AnimationSet(true);
                animationSet.addAnimation(translateAnimation2);
                animationSet.setAnimationListener(new ScoreDelayAnimationListener(winner, slot, i, i2, i3, 1));
                Analytics.getInstance();
                RoundWinner roundWinner2 = winner.winner;
                roundWinner2.playFrameAnimation(roundWinner2.frameView, 18, "undercutPoint/undercut_", animationSet, roundWinner2.animContainer);
                return;
            default:
                RoundWinnerListAdapter winner2 = this.winner;
                ProfileViews slot2 = this.slot;
                int i7 = this.index;
                int i8 = this.count;
                int i9 = this.round;
                winner2.getClass();
                int[] iArr10 = new int[2];
                slot2.chipsText.getLocationOnScreen(iArr10);
                int i10 = iArr10[0];
                int i11 = iArr10[1];
                int[] iArr11 = new int[2];
                slot2.coinsText.getLocationOnScreen(iArr11);
                int i12 = iArr11[0];
                int i13 = iArr11[1];
                // Pivot type 1 is Animation.RELATIVE_TO_SELF, and with 0.5 every scale here is
                // about the label's centre. The label grows from nothing to three times its size
                // over the first second, then from 1500 ms scales by 0.3 while sliding.
                ScaleAnimation scaleAnimation3 = new ScaleAnimation(0.0f, 3.0f, 0.0f, 3.0f, 1, 0.5f, 1, 0.5f);
                scaleAnimation3.setDuration(1000);
                scaleAnimation3.setFillAfter(true);
                // The slide is the chips label's screen position minus the coins label's. With
                // coins at (500, 600) and chips at (800, 200), the label moves 300 right and 400
                // up.
                TranslateAnimation translateAnimation3 = new TranslateAnimation(0.0f, (float) (i10 - i12), 0.0f, (float) (i11 - i13));
                translateAnimation3.setDuration(500);
                translateAnimation3.setFillAfter(false);
                translateAnimation3.setStartOffset(1500);
                ScaleAnimation scaleAnimation4 = new ScaleAnimation(1.0f, 0.3f, 1.0f, 0.3f, 1, 0.5f, 1, 0.5f);
                scaleAnimation4.setDuration(500);
                scaleAnimation4.setFillAfter(false);
                scaleAnimation4.setStartOffset(1500);
                AnimationSet animationSet2 = new AnimationSet(true);
                animationSet2.addAnimation(scaleAnimation3);
                animationSet2.addAnimation(scaleAnimation4);
                animationSet2.addAnimation(translateAnimation3);
                animationSet2.setAnimationListener(new ScoreDelayAnimationListener(winner2, slot2, i7, i8, i9, 2));
                slot2.coinsText.startAnimation(animationSet2);
                RoundWinner roundWinner3 = winner2.winner;
                // The coin sound plays only when RoundWinner reports sound on; the animation runs
                // either way.
                if (roundWinner3.isSoundOn()) {
                    winner2.winner.soundManager.getClass();
                    SoundManager.playCoinSound();
                    return;
                }
                return;
        }
    }
}
