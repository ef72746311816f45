/*
 * Starts the login splash video once its media is prepared, with looping turned off so it plays
 * through a single time.
 */
package app.ui;

import android.media.MediaPlayer;
import android.util.Log;

import com.welritia.ginrummyoffline.Login;

public final class LoginPreparedListener implements MediaPlayer.OnPreparedListener {
   public final Login activity;

   public LoginPreparedListener(Login activity) {
      this.activity = activity;
   }

   @Override
   public final void onPrepared(MediaPlayer player) {
      Login login = this.activity;
      // Throws NullPointerException if no activity was passed.
      login.getClass();
      player.setLooping(false);
      login.splashVideo.start();
      Log.e("========<>><><>><<>=====<>>>><><><>><<><>", "setOnPreparedListener: ");
   }
}
