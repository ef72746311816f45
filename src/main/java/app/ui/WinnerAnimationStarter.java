/*
 * Attaches listeners to a prepared ValueAnimator for the winner chip flight and then starts it. It
 * adds a lifecycle listener built with this runnable and 6, logs a line, and adds a
 * WinnerPathUpdateListener that carries the points, views, index and result. The listeners are
 * added before start so the first frame reaches them. Running this twice on the same animator
 * would add each listener again.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.util.Log;
import android.widget.ImageView;

import com.welritia.ginrummyoffline.PlayScreen2;

/** Starts the winner chip animation with its listeners attached. */
public final class WinnerAnimationStarter implements Runnable {
    public final PlayScreen2 screen;
    public final ValueAnimator animator;
    public final ImageView[] views;
    public final int index;
    public final ImageView[] altViews;
    public final String result;
    public final PointF[] startPoints;
    public final PointF[] endPoints;

    public WinnerAnimationStarter(PlayScreen2 screen, ValueAnimator animator, ImageView[] views, int index,
                                  ImageView[] altViews, String result, PointF[] startPoints, PointF[] endPoints) {
        this.screen = screen;
        this.animator = animator;
        this.views = views;
        this.index = index;
        this.altViews = altViews;
        this.result = result;
        this.startPoints = startPoints;
        this.endPoints = endPoints;
    }

    @Override
    public final void run() {
        animator.addListener(new androidx.appcompat.widget.d_2(this, 6));
        Log.e(screen.TAG, "not open : winner 1111");
        animator.addUpdateListener(new WinnerPathUpdateListener(this, startPoints, views, index, endPoints, altViews, result));
        animator.start();
    }
}
