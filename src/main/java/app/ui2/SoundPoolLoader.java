/*
 * Background task that builds a new SoundPool for game sounds and stores it, with each sound id it
 * loads, in SoundManager's static fields for the rest of the game to play from.
 * SoundManager.context must be set before the task runs, because every load reads it. SoundPool
 * loads each file asynchronously, so an id is returned at once but plays only after its load has
 * completed; completion is reported to the SoundLoadListener set at the end.
 */
package app.ui2;

import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.util.Log;

import com.welritia.ginrummyoffline.R;

import app.sound.SoundManager;

public final class SoundPoolLoader extends AsyncTask<Void, Void, Void> {
    @Override
    public final Void doInBackground(Void... voids) {
        Log.e(">>", "createNewSoundPool: 22");
        final AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        // Assigned before any load, so SoundManager.soundPool holds the new pool even if a load
        // below throws.
        SoundManager.soundPool = new SoundPool.Builder()
                .setMaxStreams(18) // one stream per loaded sound effect
                .setAudioAttributes(audioAttributes)
                .build();
        // An exception stops the remaining loads: later ids keep their old values and the load
        // listener is never set.
        try {
            // Load sound effects asynchronously (1 = priority)
            SoundManager.magicCollectSound = SoundManager.soundPool.load(SoundManager.context, R.raw.magic_collect, 1);
            SoundManager.cardDealingSound = SoundManager.soundPool.load(SoundManager.context, R.raw.carddealing, 1);
            SoundManager.tapSoundId = SoundManager.soundPool.load(SoundManager.context, R.raw.button_click, 1);
            SoundManager.subButtonClickSound = SoundManager.soundPool.load(SoundManager.context, R.raw.sub_button_click, 1);
            SoundManager.winPointsSound = SoundManager.soundPool.load(SoundManager.context, R.raw.winpoints, 1);
            SoundManager.userTurnSound = SoundManager.soundPool.load(SoundManager.context, R.raw.userturn, 1);
            SoundManager.hitSound = SoundManager.soundPool.load(SoundManager.context, R.raw.hit, 1);
            SoundManager.knockSound = SoundManager.soundPool.load(SoundManager.context, R.raw.knock, 1);
            SoundManager.chaalSound = SoundManager.soundPool.load(SoundManager.context, R.raw.chaal, 1);
            SoundManager.ginPlayingSound = SoundManager.soundPool.load(SoundManager.context, R.raw.gin_biggin_playing, 1);
            SoundManager.winSoundId = SoundManager.soundPool.load(SoundManager.context, R.raw.win_sound, 1);
            SoundManager.loseSound = SoundManager.soundPool.load(SoundManager.context, R.raw.lose_sound, 1);
            SoundManager.ginSound = SoundManager.soundPool.load(SoundManager.context, R.raw.gin_biggin_sound, 1);
            // Field names and resources differ here: chipSound comes from screen_open and soundId
            // from game_start_timer.
            SoundManager.chipSound = SoundManager.soundPool.load(SoundManager.context, R.raw.screen_open, 1);
            SoundManager.soundId = SoundManager.soundPool.load(SoundManager.context, R.raw.game_start_timer, 1);
            SoundManager.dailySpinSound = SoundManager.soundPool.load(SoundManager.context, R.raw.daily_spin, 1);
            SoundManager.playingButtonClickSound = SoundManager.soundPool.load(SoundManager.context, R.raw.playing_button_click, 1);
            SoundManager.userWinSound = SoundManager.soundPool.load(SoundManager.context, R.raw.userwin_sound, 1);
            SoundManager.soundPool.setOnLoadCompleteListener(new SoundLoadListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
