/*
 * Steps the chip counter text of one RoundWinnerListAdapter row as an Animation starts, repeats
 * and ends. mode picks a slot on owner.winner: 0 and 2 use firstDelta and firstScore, 1 and 3 use
 * secondDelta and secondScore, and any other value uses the third pair. A delta of -1 means no
 * step is pending. A repeat sets the delta to chipStep times index and the score to that delta
 * plus scrollOffset, a start animates the text by the pending delta, and the end resets the delta
 * to -1 and shows the score. The slots live on the shared winner, so every listener using the same
 * slot sees these writes.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

/** Steps the chip score text while a score animation starts, repeats and ends. */
public final class ScoreAnimationListener implements Animation.AnimationListener {
    /**
     * mode also picks which overlay label onAnimationEnd hides.
     */
    public final int mode;
    public final RoundWinnerListAdapter owner;
    public final ProfileViews views;
    /**
     * index multiplies chipStep on each repeat, and it is passed to animateCoinDelta at start when
     * countInSteps is off.
     */
    public final int index;

    public ScoreAnimationListener(RoundWinnerListAdapter owner, ProfileViews views, int index, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.views = views;
        this.index = index;
    }

    @Override
    public final void onAnimationStart(Animation anim) {
        // At start, a pending delta other than -1 is passed to animateCoinDelta first. If
        // countInSteps is false, a second call passes index. Both calls pass scrollOffset as the
        // last argument.
        switch (mode) {
            case 0:
                int delta0 = owner.winner.firstDelta;
                if (delta0 != -1) {
                    owner.winner.dialogHelper.animateCoinDelta(views.chipsText, delta0, views.scrollOffset);
                }
                if (!owner.winner.dialogHelper.countInSteps) {
                    owner.winner.dialogHelper.animateCoinDelta(views.chipsText, index, views.scrollOffset);
                    return;
                }
                return;
            case 1:
                int delta1 = owner.winner.secondDelta;
                if (delta1 != -1) {
                    owner.winner.dialogHelper.animateCoinDelta(views.chipsText, delta1, views.scrollOffset);
                }
                if (!owner.winner.dialogHelper.countInSteps) {
                    owner.winner.dialogHelper.animateCoinDelta(views.chipsText, index, views.scrollOffset);
                    return;
                }
                return;
            case 2:
                int delta2 = owner.winner.firstDelta;
                if (delta2 != -1) {
                    owner.winner.dialogHelper.animateCoinDelta(views.chipsText, delta2, views.scrollOffset);
                }
                if (!owner.winner.dialogHelper.countInSteps) {
                    owner.winner.dialogHelper.animateCoinDelta(views.chipsText, index, views.scrollOffset);
                    return;
                }
                return;
            case 3:
                int delta3 = owner.winner.secondDelta;
                if (delta3 != -1) {
                    owner.winner.dialogHelper.animateCoinDelta(views.chipsText, delta3, views.scrollOffset);
                }
                if (!owner.winner.dialogHelper.countInSteps) {
                    owner.winner.dialogHelper.animateCoinDelta(views.chipsText, index, views.scrollOffset);
                    return;
                }
                return;
            default:
                int delta4 = owner.winner.thirdDelta;
                if (delta4 != -1) {
                    owner.winner.dialogHelper.animateCoinDelta(views.chipsText, delta4, views.scrollOffset);
                }
                if (!owner.winner.dialogHelper.countInSteps) {
                    owner.winner.dialogHelper.animateCoinDelta(views.chipsText, index, views.scrollOffset);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation anim) {
        switch (mode) {
            // Modes 0 and 1 step on every repeat. The text shows the score from the previous
            // repeat before the new one is computed. For example, chipStep 10, index 3 and
            // scrollOffset 100 give delta 30 and score 130, which appear on the next repeat or at
            // the end.
            case 0: {
                views.chipsText.setText(String.valueOf("" + owner.winner.firstScore));
                owner.winner.firstDelta = owner.winner.dialogHelper.chipStep * index;
                owner.winner.firstScore = owner.winner.firstDelta + views.scrollOffset;
                return;
            }
            case 1: {
                views.chipsText.setText(String.valueOf("" + owner.winner.secondScore));
                owner.winner.secondDelta = owner.winner.dialogHelper.chipStep * index;
                owner.winner.secondScore = owner.winner.secondDelta + views.scrollOffset;
                return;
            }
            // Modes 2, 3 and above step only when countInSteps is true; otherwise a repeat leaves
            // both the text and the slot unchanged.
            case 2: {
                if (owner.winner.dialogHelper.countInSteps) {
                    views.chipsText.setText(String.valueOf("" + owner.winner.firstScore));
                    owner.winner.firstDelta = owner.winner.dialogHelper.chipStep * index;
                    owner.winner.firstScore = owner.winner.firstDelta + views.scrollOffset;
                    return;
                }
                return;
            }
            case 3: {
                if (owner.winner.dialogHelper.countInSteps) {
                    views.chipsText.setText(String.valueOf("" + owner.winner.secondScore));
                    owner.winner.secondDelta = owner.winner.dialogHelper.chipStep * index;
                    owner.winner.secondScore = owner.winner.secondDelta + views.scrollOffset;
                    return;
                }
                return;
            }
            default: {
                if (owner.winner.dialogHelper.countInSteps) {
                    views.chipsText.setText(String.valueOf("" + owner.winner.thirdScore));
                    owner.winner.thirdDelta = owner.winner.dialogHelper.chipStep * index;
                    owner.winner.thirdScore = owner.winner.thirdDelta + views.scrollOffset;
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animation anim) {
        // At the end, any running animation on the mode's label is cleared and the label is
        // hidden: winsText for mode 0, pointsText for mode 1, and scoreText for all others. The
        // slot's delta returns to -1 so the next start adds nothing extra, and the chip text shows
        // the last computed score.
        switch (mode) {
            case 0:
                if (views.winsText.getAnimation() != null) {
                    views.winsText.clearAnimation();
                }
                owner.winner.firstDelta = -1;
                views.winsText.setVisibility(View.INVISIBLE);
                views.chipsText.setText(String.valueOf("" + owner.winner.firstScore));
                return;
            case 1:
                if (views.pointsText.getAnimation() != null) {
                    views.pointsText.clearAnimation();
                }
                owner.winner.secondDelta = -1;
                views.pointsText.setVisibility(View.INVISIBLE);
                views.chipsText.setText(String.valueOf("" + owner.winner.secondScore));
                return;
            case 2:
                if (views.scoreText.getAnimation() != null) {
                    views.scoreText.clearAnimation();
                }
                views.scoreText.setVisibility(View.INVISIBLE);
                owner.winner.firstDelta = -1;
                views.chipsText.setText(String.valueOf("" + owner.winner.firstScore));
                return;
            case 3:
                if (views.scoreText.getAnimation() != null) {
                    views.scoreText.clearAnimation();
                }
                owner.winner.secondDelta = -1;
                views.scoreText.setVisibility(View.INVISIBLE);
                views.chipsText.setText(String.valueOf("" + owner.winner.secondScore));
                return;
            default:
                if (views.scoreText.getAnimation() != null) {
                    views.scoreText.clearAnimation();
                }
                owner.winner.thirdDelta = -1;
                views.scoreText.setVisibility(View.INVISIBLE);
                views.chipsText.setText(String.valueOf("" + owner.winner.thirdScore));
                return;
        }
    }
}
