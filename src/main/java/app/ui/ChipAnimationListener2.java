/*
 * Moves one flying chip view along a curve on each animator frame and, once the final chip of a
 * batch lands, starts the next step. Mode 0 works on a DailyBonus3 host and any other mode on a
 * PlayScreen2 host, both reached through the AnimatorStarter held as the target. The chip index
 * picks the slot in the host's flyingChips array that this listener owns, and the boolean flag
 * chooses which follow-up runs.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.os.Handler;
import android.view.View;

import com.welritia.ginrummyoffline.DailyBonus3;
import com.welritia.ginrummyoffline.PlayScreen2;
import com.welritia.utils.GoogleAdsManager;
import com.welritia.utils.My_Prefrence_Data;

import app.ui2.DialogHelper;

public final class ChipAnimationListener2 implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Picks the host type: 0 means the target's host is a DailyBonus3, and any other value means a
     * PlayScreen2.
     */
    public final int mode;
    public final Runnable target;
    /**
     * Four points, read as indices 0 to 3 on both axes; an array with fewer than four entries
     * throws on the first frame.
     */
    public final PointF[] points;
    public final int index;
    /**
     * Chooses the follow-up after the last chip. On the DailyBonus3 path, false leads to the ad
     * decision and true to the delayed step with the buttons disabled; on the PlayScreen2 path,
     * true allows the magic box interstitial.
     */
    public final boolean trueIsNormal1FalseIsDouble2;

    public ChipAnimationListener2(Runnable listener, PointF[] pointFS, int i, boolean z, int mode) {
        this.mode = mode;
        this.target = listener;
        this.points = pointFS;
        this.index = i;
        this.trueIsNormal1FalseIsDouble2 = z;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode){
            case 0:
                // The target must be an AnimatorStarter whose host is a DailyBonus3, otherwise
                // these casts throw ClassCastException.
                AnimatorStarter listener = (AnimatorStarter) this.target;
                PointF[] pointFS = this.points;
                int i = this.index;
                boolean z = this.trueIsNormal1FalseIsDouble2;
                float value = (float) valueAnimator.getAnimatedValue();
                // Both axes use the same animated value, so the chip's translation follows the
                // curve set by the four points at that progress.
                float x1 = DialogHelper.cubicBezier(pointFS[0].x, pointFS[1].x, pointFS[2].x, pointFS[3].x, value);
                float y1 = DialogHelper.cubicBezier(pointFS[0].y, pointFS[1].y, pointFS[2].y, pointFS[3].y, value);

                ((DailyBonus3) listener.host).flyingChips[i].setTranslationX(x1);
                ((DailyBonus3) listener.host).flyingChips[i].setTranslationY(y1);

                // Exact float comparison: the follow-up runs only on a frame whose value is
                // exactly 1.
                if (value == 1) {
                    ((DailyBonus3) listener.host).flyingChips[i].setVisibility(View.INVISIBLE);
                    // Only the listener for the final array slot runs the follow-up, so it fires
                    // once per batch instead of once per chip.
                    if (i == ((DailyBonus3) listener.host).flyingChips.length - 1) {
                        if(!z) {
                            boolean showAd;
                            // A stored probability of 0 skips the queue and shows no ad. Otherwise
                            // slot 4 of the shared queues is refilled from that setting whenever
                            // it is empty, and its head is taken off, with 1 meaning show the ad.
                            if(My_Prefrence_Data.prefs.getInt("daily_bonus_normal_collect_ads_probability", 100) != 0){
                                if((DialogHelper.adProbQueues[4].isEmpty())) {
                                    DialogHelper.fillProbabilityQueue(DialogHelper.adProbQueues[4], My_Prefrence_Data.prefs.getInt("daily_bonus_normal_collect_ads_probability", 100));
                                }
                                showAd = (Integer) DialogHelper.adProbQueues[4].remove(0) == 1;
                            }else{
                                showAd = false;
                            }
                            // Without the ad, DailyBonusRunnable 4 runs after a one second delay
                            // instead.
                            if(showAd){
                                GoogleAdsManager.getInstance().showInterstitial((DailyBonus3) listener.host, new DispatchTask(listener, 7));
                            }else{
                                new Handler().postDelayed(new DailyBonusRunnable((DailyBonus3) listener.host, 4), 1000);
                            }
                        }else{
                            // Schedules DailyBonusRunnable 5 and at once disables every collect
                            // control, so no second collect can start during the one second wait.
                            new Handler().postDelayed(new DailyBonusRunnable((DailyBonus3) listener.host, 5), 1000);
                            ((DailyBonus3) listener.host).collectButton.setEnabled(false);
                            ((DailyBonus3) listener.host).singleCollectText.setEnabled(false);
                            ((DailyBonus3) listener.host).collect2xButton.setEnabled(false);
                            ((DailyBonus3) listener.host).collect2xIcon.setEnabled(false);
                            ((DailyBonus3) listener.host).collect2xText.setEnabled(false);
                        }

                    }
                }
                return;
            default:
                // Same curve movement as mode 0, but the target's host must be a PlayScreen2.
                AnimatorStarter listener2 = (AnimatorStarter) this.target;
                PointF[] pointFS2 = this.points;
                int i2 = this.index;
                boolean z2 = this.trueIsNormal1FalseIsDouble2;
                float value2 = (float) valueAnimator.getAnimatedValue();
                float x2 = DialogHelper.cubicBezier(pointFS2[0].x, pointFS2[1].x, pointFS2[2].x, pointFS2[3].x, value2);
                float y2 = DialogHelper.cubicBezier(pointFS2[0].y, pointFS2[1].y, pointFS2[2].y, pointFS2[3].y, value2);

                ((PlayScreen2) listener2.host).flyingChips[i2].setTranslationX(x2);
                ((PlayScreen2) listener2.host).flyingChips[i2].setTranslationY(y2);

                if (value2 == 1) {
                    ((PlayScreen2) listener2.host).flyingChips[i2].setVisibility(View.INVISIBLE);
                    if (i2 == ((PlayScreen2) listener2.host).flyingChips.length - 1) {
                        // uiHandler is static and may be null; then the delayed step 23 is
                        // skipped, while the ad check below still runs.
                        if (PlayScreen2.uiHandler != null){
                            PlayScreen2.uiHandler.postDelayed(new androidx.activity.d_2(listener2, 23), 100);
                        }
                        if(z2){
                            if (DialogHelper.shouldShowMagicBoxAd()) {
                                GoogleAdsManager.getInstance().showInterstitial((PlayScreen2) listener2.host, null);
                            }
                        }
                    }
                }
        }
    }
}
