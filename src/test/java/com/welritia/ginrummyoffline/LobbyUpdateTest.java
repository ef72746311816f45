/*
 * Covers what the lobby does on start without a click: the version update prompt, storing remote
 * config defaults into preferences, and the exit question on back. Tests plant Version and
 * Force_Update in preferences before building DashBoard. They then read the prompt through
 * dialogView, which looks in DialogHelper's currentDialog. The lobby shows its prompts through
 * that singleton field.
 */
package com.welritia.ginrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.welritia.utils.My_Prefrence_Data;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui2.DialogHelper;

/** The update prompt, remote config applied to the preferences, the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class LobbyUpdateTest extends AppTestBase {
    /**
     * Looks the id up in the helper's current dialog, so a dialog must be showing or the call
     * fails.
     */
    static TextView dialogView(int id) {
        return DialogHelper.getInstance().currentDialog.findViewById(id);
    }

    @Before
    public void setUp() {
        My_Prefrence_Data.editor.clear().putBoolean("isFirstTime", false).putBoolean("Add", false).commit();
        DashBoard.socialPopupPending = false;
    }

    // A newer remote version (99.0 > installed 1.0) offers an optional update; Update opens the Play Store page.
    @Test
    public void newerVersionOffersUpdate() {
        // 99.0 against installed 1.0 compares as 990 > 10, so an update is offered. Force_Update
        // is unset, so Cancel (button2) stays visible.
        My_Prefrence_Data.editor.putString("Version", "99.0").commit();
        Robolectric.buildActivity(DashBoard.class).setup();
        assertEquals("Update Available", dialogView(R.id.tvTitle).getText().toString());
        assertEquals(View.VISIBLE, dialogView(R.id.button2).getVisibility());
        while (next() != null) ;
        dialogView(R.id.button1).performClick();
        Intent store = next();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.welritia.ginrummyoffline"), store.getData());
    }

    // Versions compare as digits without dots: Force_Update makes it mandatory (no Cancel); the same version asks nothing.
    @Test
    public void mandatoryAndEqualVersions() {
        // 1.0.1 becomes 101 against 10, so it is newer. Force_Update 1 hides button2, leaving no
        // way to skip.
        My_Prefrence_Data.editor.putString("Version", "1.0.1").putInt("Force_Update", 1).commit();
        Robolectric.buildActivity(DashBoard.class).setup();
        assertEquals("Mandatory Update", dialogView(R.id.tvTitle).getText().toString());
        assertEquals(View.GONE, dialogView(R.id.button2).getVisibility());

        // Cleared so that a null afterwards proves the second lobby raised no dialog. With equal
        // versions, 10 against 10, nothing is asked.
        DialogHelper.getInstance().currentDialog = null;
        My_Prefrence_Data.editor.putString("Version", "1.0").putInt("Force_Update", 0).commit();
        Robolectric.buildActivity(DashBoard.class).create();
        assertNull(DialogHelper.getInstance().currentDialog);
    }

    // On resume the lobby stores the remote config defaults of res/xml in the preferences.
    @Test
    public void remoteConfigDefaultsStored() {
        // Planted stale values: once the config is applied, 100 must become 500 and 0 must become
        // 1.
        My_Prefrence_Data.editor.putInt("video_chips", 100).putInt("active_internet", 0).commit();
        DashBoard lobby = Robolectric.buildActivity(DashBoard.class).setup().get();
        idle(500);
        assertTrue(lobby.configApplied);
        assertEquals(500, My_Prefrence_Data.getVideoChips());
        assertEquals("1.0", My_Prefrence_Data.prefs.getString("Version", ""));
        assertEquals(1, My_Prefrence_Data.prefs.getInt("active_internet", 0));
        assertEquals("[250,500,750,1000]", My_Prefrence_Data.prefs.getString("magic_bonus_chips", ""));
        assertEquals("[1000,1500,2000,2500,3000]", My_Prefrence_Data.prefs.getString("Daily_bonus_chips", ""));
        assertEquals("ca-app-pub-3940256099942544/5224354917", My_Prefrence_Data.prefs.getString("GoogleRewardId", ""));
        assertEquals(7, My_Prefrence_Data.prefs.getInt("retention_bonus_after_days", 0));
        assertTrue(My_Prefrence_Data.prefs.contains("Screen_probability_setting_screen"));
        // The badge reads the stored video_chips, 500.
        assertEquals("Free 500 Chips", lobby.binding.nameBadges.getText().toString());
    }

    // The back key in the lobby asks before leaving (Yes is never clicked: it ends the process).
    @Test
    public void backAsksToExit() {
        DashBoard lobby = Robolectric.buildActivity(DashBoard.class).setup().get();
        // Cleared so the dialog checked below is the one onBackPressed raises, not a prompt left
        // from start.
        DialogHelper.getInstance().currentDialog = null;
        lobby.onBackPressed();
        assertEquals(lobby.getString(R.string.exit_to_lobby), dialogView(R.id.tvTitle).getText().toString());
        assertEquals(lobby.getString(R.string.quite_game), dialogView(R.id.tvMessage).getText().toString());
        assertTrue(DialogHelper.getInstance().currentDialog.isShowing());
    }
}
