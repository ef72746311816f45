package app.ui;

import android.animation.Animator;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.viewpager2.widget.ViewPager2;

import com.welritia.ginrummyoffline.DashBoard;

/**
 * Drives a ViewPager2 fake drag for the banner shake. It starts the drag when the animation
 * starts, ends it when the animation ends, and reverses direction on each repeat.
 */
public final class FlingAnimatorListener implements Animator.AnimatorListener {
    public final DashBoard board;
    public final float[] shakeValues;

    public FlingAnimatorListener(DashBoard activity, float[] direction) {
        this.board = activity;
        this.shakeValues = direction;
    }

    // begins a fake drag on the banner pager
    @Override
    public void onAnimationStart(Animator animation) {
        // beginFakeDrag does nothing while the pager is already being dragged
        board.bannerPager.beginFakeDrag();
    }

    // ends the fake drag and lets the pager settle on a page
    @Override
    public void onAnimationEnd(Animator animation) {
        // endFakeDrag flings with the tracked velocity and settles on the snapped page
        if (board.bannerPager.isFakeDragging()) {
            board.bannerPager.endFakeDrag();
        }
        // This runs whether or not a drag was in progress, so the countdown restarts after every
        // shake while index is not 0.
        if (board.index != 0)
            board.startCountdown();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // Flipping the shared sign makes each reversed pass drag the other way. Starting at -2,
        // the three repeats give 2, -2, 2.
        shakeValues[0] = -shakeValues[0];
    }
}
