/*
 * Sets a row's chip text to a fixed value after an Animation, running the coin animation at start
 * or at end depending on mode. Mode 0 runs animateCoinDelta at the end, and every other mode runs
 * it at start. At the end each mode clears animations on its own labels and writes value to
 * chipsText. Modes 0 and 1 also report the winner to Analytics.
 */
package app.ui;

import android.view.animation.Animation;

import app.analytics.Analytics;

/** Applies the final score text once the score animation ends. */
public final class ScoreDelayAnimationListener implements Animation.AnimationListener {
    public final int mode;
    public final RoundWinnerListAdapter owner;
    public final ProfileViews views;
    public final int startIndex;
    public final int endIndex;
    /**
     * value is the number finally written to the chip text, separate from startIndex and endIndex.
     */
    public final int value;

    public ScoreDelayAnimationListener(RoundWinnerListAdapter owner, ProfileViews views, int startIndex, int endIndex, int value, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.views = views;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.value = value;
    }

    @Override
    public final void onAnimationStart(Animation anim) {
        switch (mode) {
            case 0:
                break;
            case 1:
                owner.winner.dialogHelper.animateCoinDelta(views.chipsText, startIndex, endIndex);
                break;
            default:
                owner.winner.dialogHelper.animateCoinDelta(views.chipsText, startIndex, endIndex);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation anim) {
        switch (mode) {
            case 0:
                // The start event does nothing in mode 0, so the coin animation with startIndex
                // and endIndex begins only here, right before the text is overwritten with value.
                owner.winner.dialogHelper.animateCoinDelta(views.chipsText, startIndex, endIndex);
                if (views.rankText.getAnimation() != null) {
                    views.rankText.clearAnimation();
                }
                views.chipsText.setText("" + value);
                Analytics.onScoreAnimationEnd(owner.winner);
                return;
            case 1:
                if (views.timerText.getAnimation() != null) {
                    views.timerText.clearAnimation();
                }
                if (views.gemsText.getAnimation() != null) {
                    views.gemsText.clearAnimation();
                }
                views.chipsText.setText("" + value);
                Analytics.onScoreAnimationEnd(owner.winner);
                return;
            // The default mode leaves out the Analytics call that modes 0 and 1 make.
            default:
                if (views.coinsText.getAnimation() != null) {
                    views.coinsText.clearAnimation();
                }
                views.chipsText.setText("" + value);
                return;
        }
    }
}
