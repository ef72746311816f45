package app.ui2;

import android.media.SoundPool;
import android.util.Log;

/**
 * SoundPool async-load callback. Logs the completion status of each sound
 * loaded into the pool.
 */
public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // SoundPool reports status 0 on success, yet this logs at error level for every sample.
        Log.e(">>", "onLoadComplete: status:: " + status);
    }
}
