/*
 * Marks the knock moment: it logs an analytics event, plays the shared SoundManager sound when
 * allowed, and starts a 36-frame animation from the "knock/knock_text_" frames. The second
 * constructor argument is not kept.
 */
package app.ui;

import android.media.SoundPool;
import android.util.Log;

import app.analytics.Analytics;
import app.sound.SoundManager;
import com.welritia.ginrummyoffline.PlayScreen2;
import com.welritia.utils.My_Prefrence_Data;

public final class GinAnimRunnable  implements Runnable {

    public final PlayScreen2 screen;


     public GinAnimRunnable(PlayScreen2 screen, int mode) {
        this.screen = screen;

    }


    @Override
    public final void run() {
        Analytics.trackEvent();
        screen.soundHelper.getClass();
        // The sound plays only when preferences are initialized and sound is on.
        if (My_Prefrence_Data.initialized) {
            if (My_Prefrence_Data.isSoundOn()) {
                SoundPool soundPool = SoundManager.soundPool;
                if (soundPool != null) {
                    // Left and right volume are equal, priority is 1, loop 0 plays the sound once,
                    // and rate 1.0 keeps the pitch unchanged.
                    soundPool.play(SoundManager.soundId, SoundManager.volume, SoundManager.volume, 1, 0, 1.0F); // normal playback
                }
            }
        }
        Log.e(screen.TAG, "setGinAnim: 1");

        screen.showFrameAnimation( 36, "knock/knock_text_");
    }
}
