/*
 * Starts a given ValueAnimator after attaching an animator listener and a frame update listener,
 * both of which receive this object, with mode choosing the pair. Modes 0 and 1 hand the points
 * array, index and flag to a ChipAnimationListener2. Mode 2 and every other value use a
 * TweenUpdateListener, and each branch passes d_2 its own code. Call run() once per animator,
 * because each call adds another pair of listeners to the same animator before starting it.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.graphics.PointF;

import com.welritia.ginrummyoffline.BaseActivity;
import com.welritia.ginrummyoffline.RoundWinner;

public final class AnimatorStarter implements Runnable {
    /**
     * Read only by run(). The RoundWinner constructor fixes it at 3.
     */
    public final int mode;
    public final BaseActivity host;
    public final ValueAnimator animator;
    public final int index;
    public final long duration;
    public final PointF[] points;
    public final boolean flag;

    public AnimatorStarter(BaseActivity activity, ValueAnimator animator, int index, long duration, PointF[] points, boolean flag, int mode) {
        this.mode = mode;
        this.host = activity;
        this.animator = animator;
        this.index = index;
        this.duration = duration;
        this.points = points;
        this.flag = flag;
    }

    /**
     * Fixes mode at 3, which has no case of its own, so run() takes the default branch with
     * TweenUpdateListener code 2.
     */
    public AnimatorStarter(RoundWinner winner, ValueAnimator animator, int index, PointF[] points, long duration, boolean flag) {
        this.mode = 3;
        this.host = winner;
        this.animator = animator;
        this.index = index;
        this.points = points;
        this.duration = duration;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Listeners go on before start() so that the first frame and the end are delivered
                // to them.
                this.animator.addListener(new androidx.appcompat.widget.d_2(this, 3));
                ValueAnimator animator = this.animator;
                PointF[] points = this.points;
                int index = this.index;
                boolean flag = this.flag;
                animator.addUpdateListener(new ChipAnimationListener2(this, points, index, flag, 0));
                this.animator.start();
                break;
            }
            case 1: {
                this.animator.addListener(new androidx.appcompat.widget.d_2(this, 5));
                ValueAnimator animator = this.animator;
                PointF[] points = this.points;
                int index = this.index;
                boolean flag = this.flag;
                animator.addUpdateListener(new ChipAnimationListener2(this, points, index, flag, 1));
                this.animator.start();
                break;
            }
            case 2:
                this.animator.addListener(new androidx.appcompat.widget.d_2(this, 4));
                this.animator.addUpdateListener(new TweenUpdateListener(this, 1));
                this.animator.start();
                break;
            default:
                this.animator.addListener(new androidx.appcompat.widget.d_2(this, 7));
                this.animator.addUpdateListener(new TweenUpdateListener(this, 2));
                this.animator.start();
                break;
        }
    }
}
