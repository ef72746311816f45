/*
 * Moves views along cubic Bezier curves as a ValueAnimator advances, and mode selects what target
 * is. In mode 0, target is a BounceAnimationRunner whose frame image moves. In mode 1 and every
 * other mode, target is an AnimatorStarter whose host is a DashBoard or a RoundWinner, and one
 * flying chip moves. The animated value must be a Float, used as the curve parameter t. On the
 * frame where t equals 1, the chip modes run end-of-flight steps, and only the last chip in the
 * array triggers the ad or dialog work.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Handler;
import android.view.View;

import com.welritia.ginrummyoffline.DashBoard;
import com.welritia.ginrummyoffline.RoundWinner;
import com.welritia.utils.GoogleAdsManager;
import com.welritia.utils.My_Prefrence_Data;
import app.ui2.DialogHelper;

import java.util.Objects;

/**
 * Moves views along cubic Bezier paths as the animator advances.
 */
public final class TweenUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    /**
     * target is cast according to mode, so an object of the wrong type for its mode throws
     * ClassCastException on the first update.
     */
    public final Runnable target;

    public TweenUpdateListener(Runnable target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator anim) {
        switch (mode) {
            case 0: {
                float t = (Float) anim.getAnimatedValue();
                BounceAnimationRunner r = (BounceAnimationRunner) target;
                View v = r.board.frameImages[r.index];
                Point[] p = r.points;
                // Cubic Bezier written inline as (1-t)^3 P0 + 3t(1-t)^2 P1 + 3t^2(1-t) P2 + t^3
                // P3. For x values 0, 0, 100 and 100 at t 0.5 it gives 0 + 0 + 37.5 + 12.5 = 50.
                float x = p[0].x * (1f - t) * (1f - t) * (1f - t) + 3f * p[1].x * t * (1f - t) * (1f - t) + 3f * p[2].x * t * t * (1f - t) + p[3].x * t * t * t;
                v.setTranslationX(x);
                BounceAnimationRunner r2 = (BounceAnimationRunner) target;
                View v2 = r2.board.frameImages[r2.index];
                Point[] p2 = r2.points;
                float y = p2[0].y * (1f - t) * (1f - t) * (1f - t) + 3f * p2[1].y * t * (1f - t) * (1f - t) + 3f * p2[2].y * t * t * (1f - t) + p2[3].y * t * t * t;
                v2.setTranslationY(y);
                return;
            }
            case 1: {
                float t = (Float) anim.getAnimatedValue();
                AnimatorStarter s = (AnimatorStarter) target;
                PointF[] p = s.points;
                float cubicX = DialogHelper.cubicBezier(p[0].x, p[1].x, p[2].x, p[3].x, t);
                p = ((AnimatorStarter) target).points;
                float cubicY = DialogHelper.cubicBezier(p[0].y, p[1].y, p[2].y, p[3].y, t);
                ((DashBoard) ((AnimatorStarter) target).host).flyingChipViews[((AnimatorStarter) target).index].setTranslationX(cubicX);
                ((DashBoard) ((AnimatorStarter) target).host).flyingChipViews[((AnimatorStarter) target).index].setTranslationY(cubicY);
                // At t equal to 1 each DashBoard chip is hidden. Only the last index also closes
                // the bonus timer and full-screen dialogs. When flag is set and
                // shouldShowMagicBoxAd allows, that index shows an interstitial instead, with a
                // DispatchTask of code 9 as its listener.
                if (t == 1) {
                    if (((AnimatorStarter) target).index == ((DashBoard) ((AnimatorStarter) target).host).flyingChipViews.length - 1) {
                        if (s.flag) {
                            if (DialogHelper.shouldShowMagicBoxAd() == true) {
                                GoogleAdsManager.getInstance().showInterstitial(((DashBoard) ((AnimatorStarter) target).host), new DispatchTask(this, 9));
                            } else {
                                DialogHelper.dismissDialogSafely(((DashBoard) ((AnimatorStarter) target).host).bonusTimerDialog);
                                DialogHelper.dismissDialogSafely(((DashBoard) ((AnimatorStarter) target).host).fullScreenDialog);
                            }
                        } else {
                            DialogHelper.dismissDialogSafely(((DashBoard) ((AnimatorStarter) target).host).bonusTimerDialog);
                            DialogHelper.dismissDialogSafely(((DashBoard) ((AnimatorStarter) target).host).fullScreenDialog);
                        }
                    }
                    ((DashBoard) ((AnimatorStarter) target).host).flyingChipViews[((AnimatorStarter) target).index].setVisibility(View.INVISIBLE);
                }
                return;
            }
            default: {
                float t = (Float) anim.getAnimatedValue();
                AnimatorStarter s = (AnimatorStarter) target;
                PointF[] p = s.points;
                float cubicX = DialogHelper.cubicBezier(p[0].x, p[1].x, p[2].x, p[3].x, t);
                p = ((AnimatorStarter) target).points;
                float cubicY = DialogHelper.cubicBezier(p[0].y, p[1].y, p[2].y, p[3].y, t);
                ((RoundWinner) ((AnimatorStarter) target).host).flyingChips[((AnimatorStarter) target).index].setTranslationX(cubicX);
                ((RoundWinner) ((AnimatorStarter) target).host).flyingChips[((AnimatorStarter) target).index].setTranslationY(cubicY);
                if (t == 1) {
                    ((RoundWinner) ((AnimatorStarter) target).host).flyingChips[((AnimatorStarter) target).index].setVisibility(View.INVISIBLE);
                    // For a RoundWinner host the chip is hidden first. On the last chip the chip
                    // text shakes for 1200 ms through the listed translationX offsets, the coin
                    // count animates over s.duration, and a ViewActionRunnable is posted 100 ms
                    // later. The coin text is then set to the stored chip total.
                    if (((AnimatorStarter) target).index == ((RoundWinner) ((AnimatorStarter) target).host).flyingChips.length - 1) {
                        ObjectAnimator scaler = ObjectAnimator.ofFloat(((RoundWinner) ((AnimatorStarter) s).host).chipsText, "translationX", 0.0f, 15.0f, -15.0f, 10.0f, -10.0f, 15.0f, -15.0f, 15.0f, 10.0f, -10.0f, 10.0f, -10.0f, -15.0f, 15.0f, -15.0f, 10.0f, -10.0f, 15.0f, -15.0f, 10.0f, -5.0f, 0.0f);
                        scaler.setDuration(1200);
                        scaler.start();
                        DialogHelper dialogHelper = ((RoundWinner) s.host).dialogHelper;
                        dialogHelper.animateCoinCount(((RoundWinner) s.host).coinsText, s.duration);
                        Handler handler = new Handler();
                        handler.postDelayed(new ViewActionRunnable(new HolderWrapper(new DashboardHolder(s.host, s.index)), 8), 100);
                        boolean isRewardedVideo = s.flag;
                        Objects.toString(DashBoard.ironSourceAd);
                        ((RoundWinner) s.host).coinsText.setText(DialogHelper.formatAmount(My_Prefrence_Data.getChips()));
                        // An interstitial with no listener follows only when flag is set and
                        // shouldShowMagicBoxAd returns true.
                        if ((s.flag == true) && (DialogHelper.shouldShowMagicBoxAd() == true)) {
                            GoogleAdsManager.getInstance().showInterstitial(((RoundWinner) s.host), null);
                        }
                    }
                }
                return;
            }
        }
    }
}
