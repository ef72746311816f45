package app.ui;

import android.animation.Animator;
import android.view.View;

/** Shows the animated view on start and posts the follow-up action to the UI thread on end. */
public final class ViewRevealListener implements Animator.AnimatorListener {
    public final BounceAnimationRunner owner;

    public ViewRevealListener(BounceAnimationRunner owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // The frame stays hidden until the animation actually starts.
        owner.board.frameImages[owner.index].setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The follow-up action runs through the board's runOnUiThread.
        owner.board.runOnUiThread(new ViewActionRunnable(this, 1));
    }
}
