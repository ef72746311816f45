/*
 * Updates a winner row's chips counter as a view Animation repeats and ends, with mode choosing
 * which label is cleared and how the counter finishes. Modes 0 and 1 keep a running total on the
 * host activity in round_lastScore or round_lastBonus. Each repeat first shows the stored total in
 * chipsText, then stores count times gameState.chipStep plus the row's scrollOffset; the end hides
 * the animated label and shows the stored total. Modes 2 and above ignore repeats and write count
 * itself into chipsText when the animation ends.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

import com.welritia.utils.MagicTextView;

import app.log.ErrorLogger;
import app.text.StringUtils;

public final class ChipAnimationListener3 implements Animation.AnimationListener {
    public final int mode;
    public final RoundWinnerAdapter host;
    public final ProfileViews holder;
    /**
     * Multiplied by chipStep in modes 0 and 1, and shown as it is in modes 2 and above.
     */
    public final int count;

    public ChipAnimationListener3(RoundWinnerAdapter host, ProfileViews holder, int count, int mode) {
        this.mode = mode;
        this.host = host;
        this.holder = holder;
        this.count = count;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (mode) {
            case 0: {
                if (holder.winsText.getAnimation() != null) {
                    holder.winsText.clearAnimation();
                }
                holder.winsText.setVisibility(View.INVISIBLE);
                MagicTextView chipsText = holder.chipsText;
                ErrorLogger.setNumberText(StringUtils.builder(""), host.activity.round_lastScore, chipsText);
                break;
            }
            case 1: {
                if (holder.pointsText.getAnimation() != null) {
                    holder.pointsText.clearAnimation();
                }
                holder.pointsText.setVisibility(View.INVISIBLE);
                MagicTextView chipsText = holder.chipsText;
                ErrorLogger.setNumberText(StringUtils.builder(""), host.activity.round_lastBonus, chipsText);
                break;
            }
            case 2:
                if (holder.rankText.getAnimation() != null) {
                    holder.rankText.clearAnimation();
                }
                holder.chipsText.setText(count + "");
                break;
            case 3:
                // Mode 3 clears any animation left on both timerText and gemsText before writing
                // the count.
                if (holder.timerText.getAnimation() != null) {
                    holder.timerText.clearAnimation();
                }
                if (holder.gemsText.getAnimation() != null) {
                    holder.gemsText.clearAnimation();
                }
                holder.chipsText.setText(count + "");
                break;
            default:
                if (holder.coinsText.getAnimation() != null) {
                    holder.coinsText.clearAnimation();
                }
                holder.chipsText.setText(count + "");
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (mode) {
            case 0: {
                MagicTextView chipsText = holder.chipsText;
                ErrorLogger.setNumberText(StringUtils.builder(""), host.activity.round_lastScore, chipsText);
                int scrollOffset = holder.scrollOffset;
                // The display happens before this update, so the first repeat shows the previous
                // total. Example: count 3, chipStep 100 and scrollOffset 50 store 350, which the
                // next repeat or the end then displays.
                host.activity.round_lastScore = (count * host.activity.gameState.chipStep) + scrollOffset;
                break;
            }
            case 1: {
                MagicTextView chipsText = holder.chipsText;
                ErrorLogger.setNumberText(StringUtils.builder(""), host.activity.round_lastBonus, chipsText);
                int scrollOffset = holder.scrollOffset;
                host.activity.round_lastBonus = (count * host.activity.gameState.chipStep) + scrollOffset;
                break;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
