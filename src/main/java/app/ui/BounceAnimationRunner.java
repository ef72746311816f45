/*
 * Starts a prepared ValueAnimator when run, for example after being posted to a handler. It
 * carries the dashboard, layout, points, index, count, duration and label so the update and reveal
 * listeners it attaches can read them through this object.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.ginrummyoffline.DashBoard;

public final class BounceAnimationRunner implements Runnable {
    public final DashBoard board;
    public final ValueAnimator animator;
    public final int index;
    public final Point[] points;
    public final ConstraintLayout layout;
    public final int count;
    public final long duration;
    public final TextView label;

    public BounceAnimationRunner(DashBoard board, ValueAnimator animator, int index, Point[] points, ConstraintLayout layout, int count, long duration, TextView label) {
        this.board = board;
        this.animator = animator;
        this.index = index;
        this.points = points;
        this.layout = layout;
        this.count = count;
        this.duration = duration;
        this.label = label;
    }

    @Override
    public final void run() {
        animator.addUpdateListener(new TweenUpdateListener(this, 0));
        animator.start();
        // This listener is added after start(), so it can miss the start callback but still
        // receives later callbacks such as the end.
        animator.addListener(new ViewRevealListener(this));
    }
}
