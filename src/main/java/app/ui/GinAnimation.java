/*
 * Plays a frame-by-frame animation for the play screen; when all frames have run, it only writes
 * an error-level log line under the screen's log tag.
 */
package app.ui;

import android.content.Context;
import android.util.Log;

import app.ui2.FrameAnimation;
import com.welritia.ginrummyoffline.PlayScreen2;

public final class GinAnimation extends FrameAnimation {
    public final PlayScreen2 screen;

    public GinAnimation(PlayScreen2 screen, Context context, int totalFrames, int frameWidth, int frameHeight, String frameName) {
        super(context, frameWidth, frameHeight, totalFrames, frameName);
        this.screen = screen;
    }

    @Override
    public final void onFramesFinished() {
        Log.e(screen.logTag, "onAnimationFinish: gin animation finish ");
    }
}
