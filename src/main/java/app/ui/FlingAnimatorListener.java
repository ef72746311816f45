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
        i2.b_2 bannerDragManager = board.bannerPager.p;
        if (bannerDragManager.b.f != 1) {
            bannerDragManager.g = 0;
            bannerDragManager.f = 0;
            bannerDragManager.h = SystemClock.uptimeMillis();
            // The velocity tracker is created once and cleared on later drags, not obtained again.
            if (bannerDragManager.d == null) {
                bannerDragManager.d = VelocityTracker.obtain();
                bannerDragManager.e = ViewConfiguration.get(bannerDragManager.a.getContext()).getScaledMaximumFlingVelocity();
            } else {
                bannerDragManager.d.clear();
            }
            i2.e_2 scrollAdapter = bannerDragManager.b;
            scrollAdapter.e = 4;
            scrollAdapter.f(true);
            if (bannerDragManager.b.f != 0) {
                bannerDragManager.c.o0();
            }
            long time = bannerDragManager.h;
            // Seeds the tracker with an ACTION_DOWN at the origin and the drag start time. The
            // event is recycled once added.
            MotionEvent event = MotionEvent.obtain(time, time, 0, 0.0f, 0.0f, 0);
            bannerDragManager.d.addMovement(event);
            event.recycle();
        }
    }

    // ends the fake drag and lets the pager settle on a page
    @Override
    public void onAnimationEnd(Animator animation) {
        i2.b_2 bannerDragManager = board.bannerPager.p;
        if (bannerDragManager.b.m) {
            if (bannerDragManager.b.f != 1 || bannerDragManager.b.m) {
                i2.e_2 scrollAdapter = bannerDragManager.b;
                scrollAdapter.m = false;
                scrollAdapter.g();
                i2.d_2 scrollValues = bannerDragManager.b.g;
                if (scrollValues.c == 0) {
                    int position = scrollValues.a;
                    if (position != bannerDragManager.b.h) {
                        bannerDragManager.b.c(position);
                    }
                    bannerDragManager.b.d(0);
                    bannerDragManager.b.e();
                } else {
                    bannerDragManager.b.d(2);
                }
            }
            VelocityTracker velocityTracker = bannerDragManager.d;
            // Units of 1000 give pixels per second, capped at the device's scaled maximum fling
            // velocity.
            velocityTracker.computeCurrentVelocity(1000, bannerDragManager.e);
            int xVelocity = (int) velocityTracker.getXVelocity();
            int yVelocity = (int) velocityTracker.getYVelocity();
            if (!bannerDragManager.c.J(xVelocity, yVelocity)) {
                ViewPager2 pager = bannerDragManager.a;
                View snapView = pager.m.e(pager.i);
                // A missing snap view counts as zero distance, so no scroll is started.
                int[] distance = snapView == null ? new int[]{0, 0} : pager.m.b(pager.i, snapView);
                int dx = distance[0];
                if (dx != 0 || distance[1] != 0) {
                    pager.l.j0(dx, distance[1], false);
                }
            }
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
