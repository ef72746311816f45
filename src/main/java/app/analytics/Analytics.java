package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;

import com.welritia.ginrummyoffline.R;
import com.welritia.utils.My_Prefrence_Data;

/**
 * Despite the name, the game's music: the looping background music and the round-start jingle.
 * Both play only while the music setting ("Music") is on.
 */
public final class Analytics {
    public static Analytics instance;
    public static MediaPlayer backgroundMusic;
    public static MediaPlayer roundStartSound;

    public static Analytics getInstance() {
        if (instance == null) {
            instance = new Analytics();
        }
        return instance;
    }

    public static void start(Context context) {
        if (context == null || !My_Prefrence_Data.isMusicEnabled()) {
            return;
        }
        if (backgroundMusic == null) {
            backgroundMusic = MediaPlayer.create(context.getApplicationContext(), R.raw.background_music);
            if (backgroundMusic == null) {
                return;
            }
            backgroundMusic.setLooping(true);
        }
        if (!backgroundMusic.isPlaying()) {
            backgroundMusic.start();
        }
    }

    public static void stop() {
        if (backgroundMusic != null && backgroundMusic.isPlaying()) {
            backgroundMusic.pause();
        }
    }

    public static void playMusic(Activity activity) {
        start(activity);
    }

    public static void stopMusic() {
        stop();
    }

    // Before an interstitial: the ad has the sound.
    public static void prepare() {
        stop();
    }

    // After an ad the music comes back.
    public static void track(Activity activity) {
        start(activity);
    }

    // The table is resumed from the pause dialog.
    public static void logResume(Activity activity) {
        start(activity);
    }

    // A gin animation: the music makes way for its sound.
    public static void trackEvent() {
        stop();
    }

    public static void onScoreAnimationEnd(Activity activity) {
        start(activity);
    }

    public static void onRoundStart() {
        if (My_Prefrence_Data.currentActivity == null || !My_Prefrence_Data.isMusicEnabled()) {
            return;
        }
        if (roundStartSound == null) {
            roundStartSound = MediaPlayer.create(My_Prefrence_Data.currentActivity.getApplicationContext(), R.raw.game_start_timer);
            if (roundStartSound == null) {
                return;
            }
        }
        roundStartSound.seekTo(0);
        roundStartSound.start();
    }
}
