/*
 * Counts down a table phase and, on finish, resets the shared PlayScreen2 views and schedules the
 * next step on its static game handler. MODE_MAIN hides panels, arrows, action and effect views,
 * clears their animations, zeroes the count texts, and resets hands and card views for a deal,
 * then posts a deal step. Any other mode, when the nested "data" object is non-empty, resets card
 * views for a show and posts a different step after 2050 ms. Exceptions in the scheduling blocks
 * are logged, not rethrown.
 */
package app.ui;

import android.os.CountDownTimer;
import android.util.Log;

import com.welritia.ginrummyoffline.PlayScreen2;
import com.welritia.ginrummyoffline.R;
import com.welritia.utils.UserCardView;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import app.task.DispatchRunnable;
import app.text.StringUtils;
import app.log.ErrorLogger;

public final class TableTimer extends CountDownTimer {

    /**
     * Payload handed to the posted runnables; only the non-main path reads its nested "data"
     * object.
     */
    public final JSONObject data;
    public final PlayScreen2 screen;
    public final int mode;
    /**
     * A follow-up step is posted only when this array holds more than one entry.
     */
    public final JSONArray cards;

    public static final int MODE_MAIN = 0;

    /**
     * The tick interval is fixed at 1000 ms; since onTick is empty, only totalTime matters,
     * setting when onFinish fires.
     */
    public TableTimer(PlayScreen2 screen, long totalTime, JSONObject data, JSONArray cards, int mode) {
        super(totalTime, 1000L);
        this.mode = mode;
        this.screen = screen;
        this.data = data;
        this.cards = cards;
    }

    @Override
    public final void onFinish() {
        switch (mode) {
            case MODE_MAIN:
                final PlayScreen2 screen = this.screen;
                // 4 is View.INVISIBLE and 8 is View.GONE: the status panel keeps its space while
                // the message and info panels collapse.
                screen.statusPanel.setVisibility(4);

                screen.messagePanel.setVisibility(8);
                screen.infoPanel.setVisibility(8);

                // Deck and pile stop taking clicks, so no draw can start while the table is reset.
                screen.deckView.setClickable(false);
                screen.pileView.setClickable(false);
                screen.firstCountText.setText("0");
                screen.firstCountText.setVisibility(8);
                screen.secondCountText.setText("0");
                screen.secondCountText.setVisibility(8);
                screen.thirdCountText.setText("0");
                screen.thirdCountText.setVisibility(8);
                // Attached animations are cleared before each view is hidden; the null check skips
                // views with no animation.
                if (screen.deckView.getAnimation() != null) {
                    screen.deckView.clearAnimation();
                }
                screen.deckView.setVisibility(4);
                screen.deckShadowView.setVisibility(4);
                screen.deckHighlightView.setVisibility(4);
                if (screen.drawArrowView.getAnimation() != null) {
                    screen.drawArrowView.clearAnimation();
                }
                if (screen.discardArrowView.getAnimation() != null) {
                    screen.discardArrowView.clearAnimation();
                }
                screen.discardArrowView.setVisibility(4);
                screen.drawArrowView.setVisibility(4);
                // Action views are touched only when visible (0 is View.VISIBLE); the first
                // becomes INVISIBLE, while the second and third collapse with GONE.
                if (screen.firstActionView.getVisibility() == 0) {
                    if (screen.firstActionView.getAnimation() != null) {
                        screen.firstActionView.clearAnimation();
                    }
                    screen.firstActionView.setVisibility(4);
                }
                if (screen.secondActionView.getVisibility() == 0) {
                    if (screen.secondActionView.getAnimation() != null) {
                        screen.secondActionView.clearAnimation();
                    }
                    screen.secondActionView.setVisibility(8);
                }
                if (screen.thirdActionView.getVisibility() == 0) {
                    if (screen.thirdActionView.getAnimation() != null) {
                        screen.thirdActionView.clearAnimation();
                    }
                    screen.thirdActionView.setVisibility(8);
                }
                if (screen.firstEffectView.getAnimation() != null) {
                    screen.firstEffectView.clearAnimation();
                }
                screen.firstEffectView.setVisibility(4);
                if (screen.secondEffectView.getAnimation() != null) {
                    screen.secondEffectView.clearAnimation();
                }
                screen.secondEffectView.setVisibility(4);
                if (screen.thirdEffectView.getAnimation() != null) {
                    screen.thirdEffectView.clearAnimation();
                }
                screen.thirdEffectView.setVisibility(4);
                screen.turnInProgress = false;
                screen.updateViews();
                if (screen.progressView.getVisibility() == 0) {
                    screen.progressView.setVisibility(4);
                    Log.e("=><<<<<>=><<><>===><><>><>>>======<<>==", "findViewIds1: 4");
                }
                screen.pileView.setVisibility(0);
                screen.messageText.setVisibility(0);
                screen.messageText.setText(R.string._52);

                // Each non-null user card view is prepared for a deal with argument 0; null slots
                // are skipped.
                this.screen.resetHands();
                for (final UserCardView playerView : this.screen.userCardViews) {
                    if (playerView != null) {
                        playerView.resetForDeal(0);
                    }
                }

                try {
                    Objects.toString(this.data);
                    // With zero or one card, nothing is posted and the timer ends after the reset.
                    if (this.cards.length() > 1) {
                        // The delay is 1000 ms by default; the first deal uses 2500 and clears the
                        // flag, so later deals use 1000 again.
                        int i = 1000;
                        final PlayScreen2 gameScreen = this.screen;
                        // The first deal waits longer before starting
                        if (gameScreen.isFirstDeal) {
                            i = 2500;
                            gameScreen.isFirstDeal = false;
                        }
                        Log.e(gameScreen.logTag, "initHandler: handler **************** 1111:" + PlayScreen2.gameHandler);
                        // If the static handler is null, the deal step is silently skipped.
                        if (PlayScreen2.gameHandler != null) {
                            PlayScreen2.gameHandler.postDelayed(new androidx.emoji2.text.n_2(4, this, this.cards, this.data), i);
                        }
                    }
                } catch (final Exception e) {
                    // Any exception in this block, such as a null cards array, is logged and
                    // swallowed, so onFinish returns normally.
                    ErrorLogger.log(e, StringUtils.newBuilder("catch sdbssdfnfgvnbdbds: "), "=<><>><><><====><>><><====<<><>>>>>>><><<><>====");
                }
                break;
            default:
                try {
                    // getJSONObject throws when "data" is missing, which lands in the catch below;
                    // an empty nested object skips all work.
                    if (this.data.getJSONObject("data").length() > 0) {
                        if (this.screen.progressView.getVisibility() == 0) {
                            this.screen.progressView.setVisibility(4);
                            Log.e("=><<<<<>=><<><>===><><>><>>>======<<>==", "findViewIds1: 2");
                        }
                        // Same reset as the main path, but each card view gets resetForShow
                        // instead of resetForDeal.
                        this.screen.resetHands();
                        for (final UserCardView playerView : this.screen.userCardViews) {
                            if (playerView != null) {
                                playerView.resetForShow(0);
                            }
                        }
                        // Both a multi-card array and a non-null handler are required; the step
                        // then runs after a fixed 2050 ms, after the refresh below.
                        if (this.cards.length() > 1 && PlayScreen2.gameHandler != null) {
                            PlayScreen2.gameHandler.postDelayed(new DispatchRunnable(29, this, this.data), 2050L);
                        }
                        this.screen.updateViews();
                        this.screen.updateTurn();
                    }

                } catch (final Exception e2) {
                    ErrorLogger.log(e2, StringUtils.newBuilder("catch sdbssnbdsbzddbds: "), "=<><>><><><====><>><><====<<><>>>>>>><><<><>====");
                }
                break;
        }
    }

    /**
     * Per-second ticks do nothing, so the timer acts only when it finishes.
     */
    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
