/*
 * Plays the game's sound effects from one static SoundPool. getInstance creates the singleton,
 * keeps the application context and starts SoundPoolLoader while no pool exists; until the pool is
 * set, every play call returns 0. Each play* method picks one sound id and plays it once; the
 * stop, reset and pause names all pause every stream. release frees the pool, so the next
 * getInstance loads it again.
 */
package app.sound;

import android.content.Context;
import android.media.SoundPool;

import app.ui2.SoundPoolLoader;
import com.welritia.utils.My_Prefrence_Data;

/**
 * The game's sound effects. SoundPoolLoader fills the pool and the sound ids; every play* call
 * plays only when the sound setting ("Mute", true = sound on) is on.
 */
public final class SoundManager {
    public static SoundManager instance;
    public static SoundPool soundPool;
    public static Context context;
    /**
     * Used for both the left and the right channel of every stream.
     */
    public static float volume = 1.0f;

    /**
     * These ids stay 0 until SoundPoolLoader sets them.
     */
    public static int soundId;
    public static int tapSoundId;
    public static int winSoundId;
    public static int cardDealingSound;
    public static int chaalSound;
    public static int chipSound;
    public static int dailySpinSound;
    public static int ginPlayingSound;
    public static int ginSound;
    public static int hitSound;
    public static int knockSound;
    public static int loseSound;
    public static int magicCollectSound;
    public static int playingButtonClickSound;
    public static int subButtonClickSound;
    public static int userTurnSound;
    public static int userWinSound;
    public static int winPointsSound;

    public static SoundManager init(Context ctx) {
        return getInstance(ctx);
    }

    public static SoundManager getInstance(Context ctx) {
        if (instance == null) {
            instance = new SoundManager();
        }
        // Keeps the application context rather than ctx, so a passed activity is not retained.
        if (context == null) {
            context = ctx.getApplicationContext();
        }
        // After release sets soundPool to null, the next call starts a new load.
        if (soundPool == null) {
            new SoundPoolLoader().execute();
        }
        return instance;
    }

    // Returns the stream id, 0 when nothing played.
    public static int play(int id, int loop) {
        // prefs is checked before isSoundOn, so a call made before the preferences exist returns
        // 0.
        if (soundPool == null || My_Prefrence_Data.prefs == null || !My_Prefrence_Data.isSoundOn()) {
            return 0;
        }
        // Priority 1 and rate 1.0 play the sound at normal speed; loop 0 plays it once. The
        // returned stream id is what stopSound(int) takes.
        return soundPool.play(id, volume, volume, 1, loop, 1.0f);
    }

    public static int play() {
        return play(magicCollectSound, 0);
    }

    public static int playClick() {
        return play(playingButtonClickSound, 0);
    }

    public static int playClickSound() {
        return play(subButtonClickSound, 0);
    }

    public static int onButtonPressed() {
        return playClickSound();
    }

    public static int playCardSound() {
        return play(chaalSound, 0);
    }

    public static int playChipSound() {
        return play(chipSound, 0);
    }

    public static int playCoinSound() {
        return play(winPointsSound, 0);
    }

    public static int playCollectSound() {
        return play(magicCollectSound, 0);
    }

    public static int playStartSound() {
        return play(cardDealingSound, 0);
    }

    public static int playEndSound() {
        return play(userWinSound, 0);
    }

    public static void stopSound(int streamId) {
        if (soundPool != null) {
            soundPool.stop(streamId);
        }
    }

    public static void stopSound() {
        stopAll();
    }

    public static void stop() {
        stopAll();
    }

    public static void reset() {
        stopAll();
    }

    public static void stopAll() {
        if (soundPool != null) {
            // autoPause pauses every active stream instead of stopping it, so the streams can
            // later be resumed together.
            soundPool.autoPause();
        }
    }

    public static void pause() {
        stopAll();
    }

    public static void release() {
        if (soundPool != null) {
            // Setting the pool to null makes play return 0 until a new load finishes.
            soundPool.release();
            soundPool = null;
        }
    }
}
