/*
 * Moves one winner chip along a cubic Bezier curve as the animator runs, plus a second chip on a
 * three-player screen, and decides on the final frame how the round result is shown. startPoints
 * drive views[index] and endPoints drive altViews[index], and each array holds four control
 * points. When the last chip ends, meaning index equals winnerChipViews length minus one, the
 * result string is shown at once or after an interstitial through ResponseHandler. If
 * My_Prefrence_Data.initialized is false, the result is stored on the screen as pending instead.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.welritia.ginrummyoffline.PlayScreen2;
import com.welritia.utils.GoogleAdsManager;
import com.welritia.utils.My_Prefrence_Data;
import app.ui2.DialogHelper;

/** Maps animator time to cubic Bezier X/Y positions. */
public final class WinnerPathUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final WinnerAnimationStarter owner;
    public final PointF[] startPoints;
    public final ImageView[] views;
    public final int index;
    public final PointF[] endPoints;
    public final ImageView[] altViews;
    public final String result;

    public WinnerPathUpdateListener(WinnerAnimationStarter owner, PointF[] startPoints, ImageView[] views, int index, PointF[] endPoints, ImageView[] altViews, String result) {
        this.owner = owner;
        this.startPoints = startPoints;
        this.views = views;
        this.index = index;
        this.endPoints = endPoints;
        this.altViews = altViews;
        this.result = result;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator anim) {
        float t = (Float) anim.getAnimatedValue();
        float cubicX = DialogHelper.cubicBezier(startPoints[0].x, startPoints[1].x, startPoints[2].x, startPoints[3].x, t);
        float cubicY = DialogHelper.cubicBezier(startPoints[0].y, startPoints[1].y, startPoints[2].y, startPoints[3].y, t);
        views[index].setTranslationX(cubicX);
        views[index].setTranslationY(cubicY);
        // altViews is moved and hidden only when playerCount is 3, so for any other count that
        // array is never indexed.
        if (owner.screen.playerCount == 3) {
            float cubicX2 = DialogHelper.cubicBezier(endPoints[0].x, endPoints[1].x, endPoints[2].x, endPoints[3].x, t);
            float cubicY2 = DialogHelper.cubicBezier(endPoints[0].y, endPoints[1].y, endPoints[2].y, endPoints[3].y, t);
            altViews[index].setTranslationX(cubicX2);
            altViews[index].setTranslationY(cubicY2);
        }
        // t equal to 1 is the final frame: every chip hides itself there, but only the last index
        // goes on to the result step.
        if (t == 1) {
            views[index].setVisibility(View.INVISIBLE);
            if (owner.screen.playerCount == 3) {
                altViews[index].setVisibility(View.INVISIBLE);
            }
            if (index == owner.screen.winnerChipViews.length - 1) {
                views[index].setVisibility(View.INVISIBLE);
                if (owner.screen.playerCount == 3) {
                    altViews[index].setVisibility(View.INVISIBLE);
                }
                Log.e(owner.screen.TAG, "interopen 234/....:GameisOn " + My_Prefrence_Data.initialized);
                Log.e(owner.screen.TAG, "showIntresitialAd_WithListner: 66  66666");

                // There are three outcomes. If initialized is false, resultPending and
                // pendingResult are stored. If there is no internet or ads are disabled, the
                // result is shown now. Otherwise shouldShowRoundEndAd chooses between an
                // interstitial and showing the result now.
                if (My_Prefrence_Data.initialized == true) {
                    if (DialogHelper.isInternetAvailable(owner.screen) &&
                            My_Prefrence_Data.isAddEnabled()
                    ) {
                        if (DialogHelper.shouldShowRoundEndAd()) {

                            // This branch does not call showResult itself; owner and result are
                            // passed on in a ResponseHandler built with code 1.
                            GoogleAdsManager.getInstance().showInterstitial(owner.screen, new ResponseHandler(1, owner, result));
                        } else {
                            // No ad this time: the result is shown at once.
                            owner.screen.showResult(result);
                        }
                    } else {
                        Log.e(owner.screen.TAG, "StartAnimationOnResult: 66  8888");
                        owner.screen.showResult(result);
                    }
                } else {
                    Log.e(owner.screen.TAG, "StartAnimationOnResult: GameisOn ::" + My_Prefrence_Data.initialized);
                    owner.screen.resultPending = true;
                    owner.screen.pendingResult = result;
                }
            }
        }
    }
}
