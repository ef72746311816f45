/*
 * Checks the lobby's chip rewards: the video button, the video offered in the result popup, and
 * social community links that pay once on return. Tests click through views and dialogs, then read
 * chips from the preferences and the lobby binding. DialogHelper's singleton carries the popups
 * across activities, and tests find the last one through currentDialog or secondaryDialog. shows
 * searches a dialog's view tree for text.
 */
package com.welritia.ginrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welritia.utils.My_Prefrence_Data;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.ui2.DialogHelper;

/** Free chips in the lobby for a video, the social communities. */
@RunWith(RobolectricTestRunner.class)
public class LobbyRewardsTest extends AppTestBase {
    /**
     * Depth-first search that returns true once any TextView's text contains the string. A view
     * that is not a ViewGroup skips the loop and yields false unless it matched itself.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Before
    public void setUp() {
        My_Prefrence_Data.editor.clear().putBoolean("isFirstTime", false).putBoolean("Add", false).commit();
        My_Prefrence_Data.setChips(15000);
        // These static and singleton fields outlive each activity, so without this reset a stale
        // dialog or running timer from an earlier test would leak in.
        DialogHelper.getInstance().secondaryDialog = null;
        DialogHelper.getInstance().magicBonusIndex = 0;
        DialogHelper.getInstance().timerRunning = false;
        DashBoard.socialPopupPending = false;
    }

    // The lobby's video button pays video_chips after the ad and shows the free-chips popup.
    @Test
    public void watchedVideoPaysVideoChips() {
        DashBoard lobby = Robolectric.buildActivity(DashBoard.class).setup().get();
        My_Prefrence_Data.editor.putInt("video_chips", 700).commit(); // after remote config stored its 500
        lobby.binding.closeIcon.performClick();
        idle(1000);
        // 15000 + 700 = 15700: the payout follows the value written after setup, not the 500
        // stored at start.
        assertEquals(15700, My_Prefrence_Data.getChips());
        assertEquals("15,700", lobby.binding.nameText.getText().toString());
        assertEquals(15700, DialogHelper.getInstance().coinsTarget);
        Dialog popup = DialogHelper.getInstance().secondaryDialog;
        assertTrue(popup.isShowing());
        assertTrue(shows(popup.getWindow().getDecorView(), "700"));
    }

    // Back from a won game the result popup offers a video; it pays video_chips with "Reward Bonus".
    @Test
    public void resultPopupVideoPaysReward() {
        // A delta of -1500 set before creation makes the lobby open outOfChipsDialog on start,
        // with 1,500 in chip_txt2.
        DialogHelper.getInstance().chipDelta = -1500;
        DashBoard lobby = Robolectric.buildActivity(DashBoard.class).setup().get();
        assertTrue(lobby.outOfChipsDialog.isShowing());
        assertEquals("1,500", ((TextView) lobby.outOfChipsDialog.findViewById(R.id.chip_txt2)).getText().toString());
        lobby.outOfChipsDialog.findViewById(R.id.spin_now12).performClick();
        idle(1000);
        assertEquals("Reward Bonus", dialogTitle());
        // 15000 + 500 = 15500, since video_chips here is the 500 the lobby stored on start.
        assertEquals(15500, My_Prefrence_Data.getChips());
    }

    // A community opened from the popup pays 10,000 chips on return, once; its row then takes no clicks.
    @Test
    public void communityPaysOnceOnReturn() {
        // Registers a browser activity for https VIEW intents so the community link resolves.
        // communityWithoutAppPaysNothing leaves it out to reach the no-app path.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        ComponentName browser = new ComponentName("test.browser", "test.browser.Open");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, filter);

        ActivityController<DashBoard> controller = Robolectric.buildActivity(DashBoard.class).setup();
        DashBoard lobby = controller.get();
        idle(1500);
        // Before any join the badge offers 40,000. One paid join lowers it by 10,000, to the
        // 30,000 checked below.
        assertEquals("Free 40,000 Chips", lobby.binding.titleBadges.getText().toString());
        lobby.binding.titleRow.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        while (next() != null) ;
        popup.findViewById(R.id.joincommview1).performClick();
        Intent view = next();
        assertEquals(Uri.parse("https://www.youtube.com/@examplestudio/community"), view.getData());

        // Pausing and resuming mimics returning from the browser, which is when the join reward is
        // offered.
        controller.pause().resume();
        idle(400);
        assertEquals("Congratulation!", dialogTitle());
        DialogHelper.getInstance().currentDialog.findViewById(R.id.button1).performClick();
        idle(400);
        // 15000 + 10000 = 25000 after the Congratulation button, and community 0 is then marked 1.
        assertEquals(25000, My_Prefrence_Data.getChips());
        assertEquals("25,000", lobby.binding.nameText.getText().toString());
        assertEquals(1, My_Prefrence_Data.getSocialCommunity(0));
        assertEquals("Free 30,000 Chips", lobby.binding.titleBadges.getText().toString());

        // No second payment: a new resume offers nothing, and the joined row opens no link.
        DialogHelper.getInstance().currentDialog = null;
        // With currentDialog cleared, a null after this resume shows that no second offer was
        // raised.
        controller.pause().resume();
        idle(400);
        assertNull(DialogHelper.getInstance().currentDialog);
        while (next() != null) ;
        // Intents were drained first, so a null next() proves the joined row started nothing.
        ShadowDialog.getLatestDialog().findViewById(R.id.joincommview1).performClick();
        assertNull(next());
        assertEquals(25000, My_Prefrence_Data.getChips());
    }

    // No app to open a community link: an error message, and nothing to collect on return.
    @Test
    public void communityWithoutAppPaysNothing() {
        ActivityController<DashBoard> controller = Robolectric.buildActivity(DashBoard.class).setup();
        idle(1000); // past the lobby's 800 ms click debounce, counted from the clock's start
        controller.get().binding.titleRow.performClick();
        // joincommview2 is community 1. No browser is registered in this test, so its link has no
        // handler.
        ShadowDialog.getLatestDialog().findViewById(R.id.joincommview2).performClick();
        assertEquals("Error", dialogTitle());
        assertEquals("No App found to handle this link.", ((TextView) DialogHelper.getInstance().currentDialog.findViewById(R.id.tvMessage)).getText().toString());
        DialogHelper.getInstance().currentDialog = null;
        // Returning after the failed open raises no dialog, leaves chips at 15000 and keeps
        // community 1 at 0.
        controller.pause().resume();
        idle(400);
        assertNull(DialogHelper.getInstance().currentDialog);
        assertEquals(15000, My_Prefrence_Data.getChips());
        assertEquals(0, My_Prefrence_Data.getSocialCommunity(1));
    }
}
