package com.welritia.ginrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.welritia.utils.GoogleAdsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.ui.DispatchTask;

/**
 * The app starts from its launcher, the splash counts the launch and hands off to the
 * lobby, with or without an app-open ad.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestBase {
    @Before
    public void setUp() {
        // the ad manager is a singleton: no ad or listener left from an earlier test
        GoogleAdsManager manager = GoogleAdsManager.getInstance();
        manager.adEventListener = null;
        manager.appOpenAd = null;
        manager.isAppOpenLoading = false;
        manager.isAdShowing = false;
    }

    static Login launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Login.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Login.class, intent).setup().get();
    }

    // Runs the splash to its hand-off and returns the lobby's intent.
    static Intent handOff(Login login) {
        idle(5500);
        Intent next = next();
        assertEquals(DashBoard.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        return next;
    }

    // Whether the last hand-off opened the lobby behind an app-open ad.
    static boolean adShown() {
        Object listener = GoogleAdsManager.getInstance().adEventListener;
        GoogleAdsManager.getInstance().adEventListener = null;
        return listener instanceof DispatchTask && ((DispatchTask) listener).kind == 10;
    }

    @Test
    public void launcherSplashOpensLobby() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        Login login = launch();

        assertEquals(1, prefs().getLong("SPLACE_COUNT", 0));
        assertEquals("a1b2c3", prefs().getString("ANDROID_ID", ""));
        // online with no unique id yet: the server hands one out
        for (int i = 0; i < 100 && prefs().getString("unique_id", "").isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(prefs().getString("unique_id", "").isEmpty());

        idle(5000);
        assertNull(shadowOf(app).getNextStartedActivity());
        DashBoard lobby = Robolectric.buildActivity(DashBoard.class, handOff(login)).setup().get();
        idle(500);
        // the lobby asks messaging for its token and keeps it, and applies the remote config
        assertFalse(prefs().getString("fcm_token", "").isEmpty());
        assertTrue(lobby.configApplied);
        List<String> texts = new ArrayList<>();
        collectTexts(lobby.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("15,000"));
        assertTrue(texts.toString(), texts.contains("Guest"));
    }

    @Test
    public void handOffBranches() {
        // slot 1: the ad, then the lobby; the rest of the sequence is kept
        prefs().edit().putString("Split_String", "1,0,0").apply();
        handOff(launch());
        assertTrue(adShown());
        assertEquals("0,0", prefs().getString("Split_String", ""));

        // slot 0: straight to the lobby
        handOff(launch());
        assertFalse(adShown());
        assertEquals("0", prefs().getString("Split_String", ""));

        // an empty sequence is refilled with ten slots, probability / 10 of them 1
        prefs().edit().putString("Split_String", "").putInt("app_open_ads_on_launch_probability", 30).apply();
        handOff(launch());
        int ones = adShown() ? 1 : 0;
        String[] rest = prefs().getString("Split_String", "").split(",");
        assertEquals(9, rest.length);
        for (String slot : rest) {
            ones += Integer.parseInt(slot);
        }
        assertEquals(3, ones);

        // removed ads or probability 0: no ad and the sequence untouched
        prefs().edit().putString("Split_String", "1,1").putInt("app_open_ads_on_launch_probability", 0).apply();
        handOff(launch());
        assertFalse(adShown());
        prefs().edit().putInt("app_open_ads_on_launch_probability", 100).putBoolean("Add", false).apply();
        handOff(launch());
        assertFalse(adShown());
        assertEquals("1,1", prefs().getString("Split_String", ""));
    }

    @Test
    public void streakResetsOnlyWhenBonusDateIsNeitherTodayNorTomorrow() {
        prefs().edit().putString("Daily_Bonus_Date", "2000-01-01").putInt("DB_COUNT", 3).apply();
        launch();
        assertEquals(day(0), prefs().getString("Daily_Bonus_Date", ""));
        assertEquals(0, prefs().getInt("DB_COUNT", -1));

        prefs().edit().putInt("DB_COUNT", 3).apply();
        launch();
        assertEquals(day(0), prefs().getString("Daily_Bonus_Date", ""));
        assertEquals(3, prefs().getInt("DB_COUNT", -1));

        prefs().edit().putString("Daily_Bonus_Date", day(1)).apply();
        launch();
        assertEquals(day(1), prefs().getString("Daily_Bonus_Date", ""));
        assertEquals(3, prefs().getInt("DB_COUNT", -1));
    }

    @Test
    public void relaunchIntoRunningTaskFinishesAtOnce() {
        ActivityController<Login> controller = Robolectric.buildActivity(Login.class);
        shadowOf(controller.get()).setIsTaskRoot(false);
        Login login = controller.setup().get();
        assertTrue(login.isFinishing());
        idle(5500);
        assertNull(next());
        assertEquals(0, prefs().getLong("SPLACE_COUNT", 0));
    }
}
