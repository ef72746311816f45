/*
 * Drives the lobby's magic box through simulated time. Each test builds DashBoard, idles past a
 * slot's countdown and taps the coins text to claim. It then checks chips in the preferences and
 * the view model, and the slot index held by the DialogHelper singleton. Slot 0 counts 60 s and
 * pays 250, slot 1 counts 120 s and pays 500, and slot 2 counts 180 s and pays 750. The 2x video
 * collect doubles the pay.
 */
package com.welritia.ginrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welritia.utils.My_Prefrence_Data;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ui2.DialogHelper;

/** The lobby's magic box, three timed slots of free chips. */
@RunWith(RobolectricTestRunner.class)
public class LobbyMagicBoxTest extends AppTestBase {
    @Before
    public void setUp() {
        // Clears every preference an earlier test left, then sets the keys the lobby reads when it
        // starts.
        My_Prefrence_Data.editor.clear().putBoolean("isFirstTime", false).putBoolean("Add", false)
                .putInt("magic_box_normal_collect_ads_probability", 0).commit();
        My_Prefrence_Data.setChips(15000);
        // The helper is a singleton that outlives each activity, so its slot index and timer flag
        // would carry over between tests without this reset. Index 0 makes the 60 s slot the
        // running one.
        DialogHelper.getInstance().magicBonusIndex = 0;
        DialogHelper.getInstance().timerRunning = false;
    }

    // Slot 1 is ready after 60 s; its collect credits 250 chips and starts slot 2's 120 s countdown.
    @Test
    public void readySlotCollectsItsChips() {
        DashBoard lobby = Robolectric.buildActivity(DashBoard.class).setup().get();
        // At 58 s of the 60 s countdown the text still reads 00:0x, so a tap opens the countdown
        // list and does not claim.
        idle(58000);
        assertTrue(lobby.binding.coinsText.getText().toString().startsWith("00:0"));
        // Not ready yet: the tap shows the three slots' countdowns instead.
        lobby.binding.coinsText.performClick();
        assertTrue(lobby.magicBoxDialog.isShowing());
        assertEquals("250 Chips", lobby.timerCollectTexts[0].getText().toString());
        assertEquals("02:00", lobby.onlineTimerTexts[1].getText().toString());
        lobby.magicBoxDialog.dismiss();
        // Another 3 s passes the 60 s mark, so the coins text turns to Claim.
        idle(3000);
        assertEquals("Claim", lobby.binding.coinsText.getText().toString());
        lobby.binding.coinsText.performClick();
        assertTrue(lobby.fullScreenDialog.isShowing());
        assertTrue(lobby.collectText.getText().toString().contains("250"));
        lobby.collectText.performClick();
        idle(3000);
        assertEquals(15250, My_Prefrence_Data.getChips());
        // The view model's count must match the stored one, or the lobby display would lag the
        // credit.
        assertEquals(15250, lobby.viewModel.chips);
        assertEquals(1, DialogHelper.getInstance().magicBonusIndex);
        assertEquals(lobby.getString(R.string.collected), lobby.timerCollectTexts[0].getText().toString());
        // Slot 1's 120 s countdown started at the collect and reads 01:57 after the 3 s idle.
        assertTrue(lobby.binding.coinsText.getText().toString().startsWith("01:5"));
    }

    // Leaving the lobby mid-countdown and coming back resumes the countdown: the slot is not ready early.
    @Test
    public void countdownResumesAfterLeaving() {
        ActivityController<DashBoard> controller = Robolectric.buildActivity(DashBoard.class).setup();
        idle(20000);
        // Stopping the activity must not restart the countdown: 20 s + 5 s + 1 s = 26 s elapsed
        // leaves 34 of 60 s, shown as 00:3x.
        controller.pause().stop();
        idle(5000);
        controller.restart().start().resume();
        idle(1000);
        String shown = controller.get().binding.coinsText.getText().toString();
        assertTrue(shown, shown.startsWith("00:3"));
        assertFalse(controller.get().claimable);
    }

    // The slots cycle 1 -> 2 -> 0; each 2x video collect pays twice the slot (500 and 750), also the second in a row.
    @Test
    public void slotsCycleAndVideoPaysDouble() {
        DialogHelper.getInstance().magicBonusIndex = 1;
        DashBoard lobby = Robolectric.buildActivity(DashBoard.class).setup().get();
        // Index 1 is the 120 s slot, so 121 s makes it claimable. Its video collect pays 2 × 500 =
        // 1000, taking chips from 15000 to 16000.
        idle(121000);
        lobby.binding.coinsText.performClick();
        assertTrue(lobby.magicCollectText.getText().toString().contains("1000"));
        lobby.magicCollectText.performClick();
        idle(3000);
        assertEquals(16000, My_Prefrence_Data.getChips());
        assertEquals(2, DialogHelper.getInstance().magicBonusIndex);
        // 181 s covers slot 2's 180 s countdown. Its video collect pays 2 × 750 = 1500, giving
        // 17500, and the index wraps to 0.
        idle(181000);
        lobby.binding.coinsText.performClick();
        lobby.magicCollectText.performClick();
        idle(3000);
        assertEquals(17500, My_Prefrence_Data.getChips());
        assertEquals(0, DialogHelper.getInstance().magicBonusIndex);
        assertEquals("250 Chips", lobby.timerCollectTexts[0].getText().toString());
        // Back on the 60 s slot, 3 s after the collect the text reads 00:5x.
        assertTrue(lobby.binding.coinsText.getText().toString().startsWith("00:5"));
    }
}
