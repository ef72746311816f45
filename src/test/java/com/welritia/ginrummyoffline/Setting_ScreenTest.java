/*
 * Opens Setting_Screen with cleared prefs and checks its toggles, link buttons and account
 * deletion. Each toggle flips one boolean pref and moves its knob by setting the ConstraintLayout
 * horizontal bias to 1 or 0. Link buttons start intents that are read back from the shadow
 * application. The delete test runs against a server from GameServerStub, whose request list shows
 * what was sent. Clicks within 700 ms of the previous one are ignored, so the tests idle 800 ms
 * between clicks.
 */
package com.welritia.ginrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.welritia.ginrummyoffline.AppTestBase.idle;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.utils.My_Prefrence_Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import app.ui2.DialogHelper;
import server.GameServerStub;

/** Settings, opened as the lobby opens it. */
@RunWith(RobolectricTestRunner.class)
public class Setting_ScreenTest {

    /**
     * Clears every pref, turns Add off, sets active_internet to 0 and
     * Screen_probability_setting_screen to 0, then gives the new screen a second of looper time.
     */
    private static Setting_Screen open() {
        My_Prefrence_Data.editor.clear().putBoolean("Add", false).putInt("active_internet", 0)
                .putInt("Screen_probability_setting_screen", 0).commit();
        Setting_Screen screen = Robolectric.buildActivity(Setting_Screen.class,
                new Intent(RuntimeEnvironment.getApplication(), Setting_Screen.class)).setup().get();
        idle(1000);
        return screen;
    }

    /**
     * The knob's position comes from its ConstraintLayout params: 1 is the on side and 0 the off
     * side.
     */
    private static float bias(View knob) {
        return ((ConstraintLayout.LayoutParams) knob.getLayoutParams()).horizontalBias;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void eachToggleStoresItsKey() {
        Setting_Screen screen = open();
        assertEquals("v1.0", screen.versionText.getText().toString());
        // all on by default; the spin popup knob is green while MagicSpinShow is unset
        assertEquals(1f, bias(screen.soundToggle), 0f);
        assertEquals(1f, bias(screen.spinToggle), 0f);

        // Sound is stored under Mute, with true meaning sound on: one click makes Mute false and
        // moves the knob to 0.
        screen.soundContainer.performClick();
        assertFalse(My_Prefrence_Data.prefs.getBoolean("Mute", true));
        assertEquals(0f, bias(screen.soundToggle), 0f);
        screen.musicContainer.performClick();
        assertFalse(My_Prefrence_Data.prefs.getBoolean("Music", true));
        screen.vibrateContainer.performClick();
        assertFalse(My_Prefrence_Data.prefs.getBoolean("Vibrate", true));
        assertEquals(0f, bias(screen.vibrateToggle), 0f);
        screen.notificationContainer.performClick();
        assertFalse(My_Prefrence_Data.prefs.getBoolean("Notification", true));
        // The spin toggle is stored inverted: moving its knob to 0 makes MagicSpinShow true.
        screen.spinContainer.performClick();
        assertTrue(My_Prefrence_Data.prefs.getBoolean("MagicSpinShow", false));
        assertEquals(0f, bias(screen.spinToggle), 0f);

        // a second tap turns each back on
        screen.soundContainer.performClick();
        screen.vibrateContainer.performClick();
        screen.spinContainer.performClick();
        assertTrue(My_Prefrence_Data.prefs.getBoolean("Mute", false));
        assertTrue(My_Prefrence_Data.prefs.getBoolean("Vibrate", false));
        assertFalse(My_Prefrence_Data.prefs.getBoolean("MagicSpinShow", true));
        assertEquals(1f, bias(screen.vibrateToggle), 0f);

        // stored states come back on the next opening
        My_Prefrence_Data.editor.putBoolean("Music", false).commit();
        // A new screen reads Music as false when created, so its knob starts at 0 and musicOff is
        // set.
        Setting_Screen again = Robolectric.buildActivity(Setting_Screen.class).setup().get();
        assertEquals(0f, bias(again.musicToggle), 0f);
        assertTrue(again.musicOff);
    }

    @Test
    public void feedbackLikeShareAndRateStartTheirIntents() {
        Setting_Screen screen = open();
        Application app = RuntimeEnvironment.getApplication();

        // Feedback starts a mailto intent whose data carries the encoded subject with the game
        // version.
        screen.feedbackButton.performClick();
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getData().toString().startsWith("mailto:support@feedback.example"));
        assertTrue(mail.getDataString().contains(Uri.encode("Feedback Game Version - 1.0")));

        // 800 ms of idling between clicks gets past the 700 ms tap guard.
        idle(800);
        screen.facebookButton.performClick();
        assertEquals("https://fanpage.example/", shadowOf(app).getNextStartedActivity().getDataString());

        idle(800);
        screen.whatsappButton.performClick();
        Intent whatsapp = shadowOf(app).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        // The share text sent to the messaging app includes this app's package name.
        assertTrue(whatsapp.getStringExtra(Intent.EXTRA_TEXT).contains(app.getPackageName()));

        idle(800);
        screen.twitterButton.performClick();
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().startsWith("https://twitter.com/intent/tweet?text="));

        idle(800);
        screen.shareButton.performClick();
        assertEquals(Intent.ACTION_SEND, shadowOf(app).getNextStartedActivity().getAction());

        idle(800);
        screen.rateButton.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.welritia.ginrummyoffline",
                shadowOf(app).getNextStartedActivity().getDataString());

        idle(800);
        screen.howToPlayButton.performClick();
        assertEquals(Activity_Help.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // taps within 700 ms of the last one are ignored
        screen.rateButton.performClick();
        // This click follows the previous one with no idle in between, so the guard drops it and
        // no intent is started.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void deleteAccountAsksTwiceThenAsksTheServer() throws Exception {
        // The server is stopped in finally so a failing assertion does not leave it running for
        // later tests.
        GameServerStub server = GameServerStub.start();
        try {
            Setting_Screen screen = open();
            // unique_id is written after open() has cleared the prefs; the delete request is
            // expected to carry it.
            My_Prefrence_Data.editor.putString("unique_id", "u-42").commit();

            screen.deleteButton.performClick();
            View first = screen.dialog.getWindow().getDecorView();
            assertEquals(screen.getString(R.string.description_delete), text(first, R.id.dialog_message));
            assertEquals(screen.getString(R.string.delete), text(first, R.id.accsept));

            // Cancel closes it and sends nothing
            idle(800);
            first.findViewById(R.id.declain).performClick();
            assertFalse(screen.dialog != null && screen.dialog.isShowing());

            idle(800);
            screen.deleteButton.performClick();
            idle(800);
            // Accepting the first dialog replaces it with a second confirmation, and still no
            // request has been sent.
            screen.dialog.findViewById(R.id.accsept).performClick();
            View second = screen.dialog.getWindow().getDecorView();
            assertEquals(screen.getString(R.string.Are_you_Sure), text(second, R.id.dialog_message));
            assertTrue(server.requests.isEmpty());

            idle(800);
            second.findViewById(R.id.accsept).performClick();
            // The delete request completes asynchronously, so the loop sleeps and idles up to 100
            // times until the success toast appears.
            for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
                Thread.sleep(50);
                idle(50);
            }
            assertEquals(1, server.requests.size());
            assertTrue(server.requests.get(0).startsWith("POST /deleteAccount"));
            assertTrue(server.requests.get(0).contains("u-42"));
            assertEquals("Account Deleted Successfully", ShadowToast.getTextOfLatestToast());

            // offline: no confirmation, a notice instead
            Setting_Screen offline = open();
            // Every network the ConnectivityManager reports is marked disconnected, and
            // active_internet is set to 1. With that, delete shows No Internet Available and opens
            // no confirmation dialog.
            ConnectivityManager cm = (ConnectivityManager) offline.getSystemService(Context.CONNECTIVITY_SERVICE);
            for (NetworkInfo info : cm.getAllNetworkInfo()) {
                shadowOf(cm).setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                        info.getType(), 0, false, NetworkInfo.State.DISCONNECTED));
            }
            My_Prefrence_Data.editor.putInt("active_internet", 1).commit();
            offline.deleteButton.performClick();
            assertEquals(null, offline.dialog);
            assertEquals("No Internet Available",
                    text(DialogHelper.getInstance().currentDialog.getWindow().getDecorView(), R.id.tvTitle));
            // The request count is still 1, so the offline click sent nothing.
            assertEquals(1, server.requests.size());
        } finally {
            server.stop();
        }
    }
}
