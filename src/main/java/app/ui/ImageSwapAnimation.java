/*
 * Extends the inherited frame playback with a hand-off between two image views: when the frames
 * finish, the source view is hidden and the supplied animation set starts on the target view.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.animation.AnimationSet;
import android.widget.ImageView;

import app.ui2.FrameAnimation;

public final class ImageSwapAnimation extends FrameAnimation {

    public final AnimationSet swapAnimation;
    public final ImageView fromView;
    public final ImageView toView;

    public ImageSwapAnimation(Context context, int resourceId, int frames, int duration, String firstFrameName, ImageView fromView, ImageView toView, AnimationSet swapAnimation) {
        super(context, resourceId, frames, duration, firstFrameName);
        this.fromView = fromView;
        this.toView = toView;
        this.swapAnimation = swapAnimation;
    }

    @Override
    public final void onFramesFinished() {
        // 4 is View.INVISIBLE, so the hidden view keeps its layout space.
        fromView.setVisibility(4);
        Log.e("=><>><><><><<><=<>><><><====><>><><><====>>><>", "onAnimationFinish: ");
        toView.startAnimation(swapAnimation);
    }
}
