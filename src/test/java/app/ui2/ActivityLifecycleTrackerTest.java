package app.ui2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welritia.ginrummyoffline.DashBoard;
import com.welritia.ginrummyoffline.Login;
import com.welritia.utils.My_Prefrence_Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.analytics.Analytics;
import server.GameServerStub;

/**
 * The Application's lifecycle tracker starts the background music as a screen comes up, stops it
 * on the splash, and leaves it off when sound or music is turned off.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleTrackerTest {
    @Test
    public void musicFollowsScreensAndSettings() throws Exception {
        GameServerStub server = GameServerStub.start();
        try {
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
            Analytics.backgroundMusic = null;

            // sound ("Mute" true) and music on, the defaults: the lobby plays, the splash stops it
            Robolectric.buildActivity(DashBoard.class).setup();
            assertTrue(Analytics.backgroundMusic.isPlaying());
            Robolectric.buildActivity(Login.class).setup();
            assertFalse(Analytics.backgroundMusic.isPlaying());

            My_Prefrence_Data.prefs.edit().putBoolean("Music", false).apply();
            Robolectric.buildActivity(DashBoard.class).setup();
            assertFalse(Analytics.backgroundMusic.isPlaying());

            My_Prefrence_Data.prefs.edit().putBoolean("Music", true).putBoolean("Mute", false).apply();
            Robolectric.buildActivity(DashBoard.class).setup();
            assertFalse(Analytics.backgroundMusic.isPlaying());
        } finally {
            server.stop();
            // the static player would play on in later tests of this JVM, where its events never end
            Analytics.backgroundMusic.release();
            Analytics.backgroundMusic = null;
        }
    }
}
