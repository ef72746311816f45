package app.anim;

import android.animation.ValueAnimator;

import com.welritia.ginrummyoffline.DashBoard;

/** Banner shake (kind 1): drags the lobby banner pager by the shared step on each frame. */
public final class FakeDragUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final DashBoard board;
    public final float[] step;

    public FakeDragUpdateListener(int kind, DashBoard board, float[] step) {
        this.kind = kind;
        this.board = board;
        this.step = step;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // FlingAnimatorListener begins the drag and flips the step on each repeat.
        if (board.bannerPager.isFakeDragging()) {
            board.bannerPager.fakeDragBy(step[0]);
        }
    }
}
