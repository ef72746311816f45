/*
 * Animation listener that, when an animation ends, hides the ProfileViews score text and fills the
 * chips text. It passes an empty builder, one amount from the RoundWinnerAdapter's activity and
 * the chips view to ErrorLogger.setAmountText. The constructor mode picks the amount: 0 uses
 * round_lastScore, 1 uses round_lastBonus, and any other value uses round_lastRound. The start and
 * repeat callbacks do nothing.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

import com.welritia.utils.MagicTextView;

import app.log.ErrorLogger;
import app.text.StringUtils;

public final class MoveEndListener implements Animation.AnimationListener {
    public final int mode;
    public final RoundWinnerAdapter host;
    public final ProfileViews view;

    public MoveEndListener(int mode, ProfileViews v, RoundWinnerAdapter x) {
        this.mode = mode;
        host = x;
        view = v;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (mode) {
            case 0: {
                ProfileViews vx = view;
                // clearAnimation is called only when an animation is still attached, but the view
                // is hidden either way.
                if (vx.scoreText.getAnimation() != null) {
                    vx.scoreText.clearAnimation();
                }
                vx.scoreText.setVisibility(View.INVISIBLE);
                MagicTextView chipIndicator = vx.chipsText;
                ErrorLogger.setAmountText(StringUtils.builder(""), host.activity.round_lastScore, chipIndicator);
                break;
            }
            case 1: {
                ProfileViews vx = view;
                if (vx.scoreText.getAnimation() != null) {
                    vx.scoreText.clearAnimation();
                }
                vx.scoreText.setVisibility(View.INVISIBLE);
                MagicTextView chipIndicator = vx.chipsText;
                ErrorLogger.setAmountText(StringUtils.builder(""), host.activity.round_lastBonus, chipIndicator);
                break;
            }
            default: {
                ProfileViews vx = view;
                if (vx.scoreText.getAnimation() != null) {
                    vx.scoreText.clearAnimation();
                }
                vx.scoreText.setVisibility(View.INVISIBLE);
                MagicTextView chipIndicator = vx.chipsText;
                ErrorLogger.setAmountText(StringUtils.builder(""), host.activity.round_lastRound, chipIndicator);
                break;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
