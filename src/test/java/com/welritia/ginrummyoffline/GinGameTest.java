/*
 * Plays whole games on the real lobby and table activities under Robolectric, and checks the chip
 * rules before a game and the round-result screen. setUp clears preferences, seeds 15000 chips and
 * resets DialogHelper's dialog, launch flag and retry count. A game test clicks a lobby button,
 * builds PlayScreen2 from the intent that click started, and hands it to playToEnd. playToEnd
 * idles the looper in 500 ms steps and acts for the user at each turn until a RoundWinner intent
 * carries winner true. The test then checks the chip balance, the played and won counters and the
 * lobby's result popup against the bet stored under Bootvaluem.
 */
package com.welritia.ginrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.welritia.ginrummyoffline.AppTestBase.idle;
import static com.welritia.ginrummyoffline.AppTestBase.next;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welritia.utils.My_Prefrence_Data;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.promo.Tile;
import app.ui2.DialogHelper;

/** A whole Gin game against the computer, started from the lobby's Gin 2-player button. */
@RunWith(RobolectricTestRunner.class)
public class GinGameTest {

    @Before
    public void setUp() {
        // clear() removes every key an earlier test left; the zero ad probabilities and Add false
        // are set so no ad step enters the game flow the test drives.
        My_Prefrence_Data.editor.clear().putBoolean("isFirstTime", false).putBoolean("Add", false)
                .putString("Daily_Bonus_Date", "2000-01-01").putInt("active_internet", 0)
                .putInt("round_and_game_end_interstitials_ads_probability", 0)
                .putInt("back_to_lobby_ads_probability", 0)
                .putLong("PlayerPoint_2_0", 10).commit();
        My_Prefrence_Data.setChips(15000);
        DialogHelper.getInstance().currentDialog = null;
        DialogHelper.getInstance().launchingGame = false;
        // retryCount starts at 0 so the later check for 1 counts only this test's game.
        DialogHelper.getInstance().retryCount = 0;
    }

    DashBoard lobby() {
        DashBoard dash = Robolectric.buildActivity(DashBoard.class).setup().get();
        idle(1500);
        // Drains the activities the lobby's start queued, so the next read sees only what a click
        // started.
        while (next() != null) { }
        return dash;
    }

    @Test
    public void wholeGameFromLobbyButton() {
        // The controller is kept so the lobby can be stopped while the table runs and restarted
        // afterwards to show the result popup.
        ActivityController<DashBoard> lobby = Robolectric.buildActivity(DashBoard.class).setup();
        idle(1500);
        while (next() != null) { }
        DashBoard dash = lobby.get();
        dash.findViewById(R.id.gin2player).performClick();
        // Pausing and stopping the lobby follows the lifecycle it gets when the table covers it;
        // restart().resume() below then runs its return path.
        lobby.pause().stop();
        Intent it = next();
        assertEquals(PlayScreen2.class.getName(), it.getComponent().getClassName());
        // With 15000 chips the bet stored is 2000; with 600 chips in chipChecksBeforeAGame it is
        // 500.
        assertEquals(2000, My_Prefrence_Data.prefs.getLong("Bootvaluem", 0));
        PlayScreen2 table = Robolectric.buildActivity(PlayScreen2.class, it).setup().get();
        int rounds = playToEnd(table);
        // The final result closes the table; the pot (bet x 2) went to the winner.
        idle(5000);
        assertTrue(table.isFinishing());
        assertTrue(rounds >= 1);
        assertEquals(1, My_Prefrence_Data.getGinPlayed());
        // One finished game raises retryCount from 0 to 1.
        assertEquals(1, DialogHelper.getInstance().retryCount);
        boolean won = My_Prefrence_Data.getGinWon() == 1;
        // Worked: the bet is 2000 and the pot is 2 × 2000 = 4000, so a win gives 15000 − 2000 +
        // 4000 = 17000 and a loss gives 13000.
        assertEquals(won ? 17000 : 13000, My_Prefrence_Data.getChips());
        // Back in the lobby: the won/lost popup with the pot won or the bet lost.
        lobby.restart().resume();
        idle(500);
        assertTrue(dash.outOfChipsDialog.isShowing());
        assertEquals(dash.getString(won ? R.string.youwanchips : R.string.youlostchips),
                ((TextView) dash.outOfChipsDialog.findViewById(R.id.title_txt)).getText().toString());
        // The popup shows the pot on a win and the bet on a loss, with grouping separators.
        assertEquals(won ? "4,000" : "2,000", ((TextView) dash.outOfChipsDialog.findViewById(R.id.chip_txt2)).getText().toString());
    }

    // With 3 players: an Oklahoma game from the lobby's button, 7-card hands and two bots;
    // the pot (bet x 3) goes to the winner.
    @Test
    public void oklahomaThreePlayerGame() {
        // The three-player Oklahoma game reads its own PlayerPoint key.
        My_Prefrence_Data.editor.putLong("PlayerPoint_2_3", 10).commit();
        ActivityController<DashBoard> lobby = Robolectric.buildActivity(DashBoard.class).setup();
        idle(1500);
        while (next() != null) { }
        DashBoard dash = lobby.get();
        dash.findViewById(R.id.oklahoma3player).performClick();
        lobby.pause().stop();
        Intent it = next();
        assertEquals(2000, My_Prefrence_Data.prefs.getLong("Bootvaluem", 0));
        PlayScreen2 table = Robolectric.buildActivity(PlayScreen2.class, it).setup().get();
        assertTrue(playToEnd(table) >= 1);
        assertEquals(7, table.handSize);
        // The left seat's picture is visible, as the second bot needs.
        assertEquals(View.VISIBLE, table.findViewById(R.id.left_bottom_User_img_main_bg).getVisibility());
        idle(5000);
        assertTrue(table.isFinishing());
        assertEquals(1, My_Prefrence_Data.getOklahomaPlayed());
        boolean won = My_Prefrence_Data.getOklahomaWon() == 1;
        // Worked: the pot is 3 × 2000 = 6000, so a win gives 15000 − 2000 + 6000 = 19000 and a
        // loss gives 13000.
        assertEquals(won ? 19000 : 13000, My_Prefrence_Data.getChips());
        lobby.restart().resume();
        idle(500);
        assertTrue(dash.outOfChipsDialog.isShowing());
        assertEquals(won ? "6,000" : "2,000", ((TextView) dash.outOfChipsDialog.findViewById(R.id.chip_txt2)).getText().toString());
    }

    // The user draws from the stock, knocks or goes gin when offered, else taps the card the
    // table would throw and presses discard; the bot plays its own turns; rounds run to 10 points.
    static int playToEnd(PlayScreen2 table) {
        int rounds = 0;
        boolean over = false;
        // 3000 steps of 500 ms bound the game; if no final round arrives by then, the assertion
        // after the loop fails.
        for (int step = 0; step < 3000 && !over; step++) {
            idle(500);
            Intent started = next();
            // Every started intent is read by its component, so an implicit intent here would
            // throw.
            if (started != null && started.getComponent().getClassName().equals(RoundWinner.class.getName())) {
                rounds++;
                // Only the result of the game's last round carries winner true, and that ends the
                // loop.
                over = started.getBooleanExtra("winner", false);
                ActivityController<RoundWinner> result = Robolectric.buildActivity(RoundWinner.class, started).setup();
                // 15000 ms lets the result screen's timer run out and close it before play goes
                // on.
                idle(15000);
                assertTrue(result.get().isFinishing());
                continue;
            }
            // The open dialog is handled before any card action, because the branches are tried in
            // order.
            if (table.infoDialog != null && table.infoDialog.isShowing()) {
                // The stock ran out: "Card Finished!", and Continue replays the round.
                table.infoDialog.findViewById(R.id.button1).performClick();
            } else if (table.N && !table.O && table.canDraw) {
                table.deckView.performClick();
            } else if (table.N && table.O && table.V && table.movingCardView.getAnimation() == null) {
                // Gin is tried before knock, so a hand that offers both goes gin.
                if (table.ginButton.getVisibility() == View.VISIBLE) table.ginButton.performClick();
                else if (table.knockButton.getVisibility() == View.VISIBLE) table.knockButton.performClick();
                else {
                    // bestDiscard picks the card, and its index in userHand picks the matching
                    // card view.
                    Tile out = table.bestDiscard(table.userHand);
                    tap(table.userCardViews[table.userHand.indexOf(out)]);
                    table.discardButton.performClick();
                }
            }
        }
        assertTrue(over);
        return rounds;
    }

    // Chip checks: 600 chips play for 500; below 500 no game starts, and "Out Of Chips"
    // offers the chip store.
    @Test
    public void chipChecksBeforeAGame() {
        // Worked: 600 chips are enough for the 500 bet but not for a 2000 one.
        My_Prefrence_Data.setChips(600);
        DashBoard dash = lobby();
        dash.findViewById(R.id.gin2player).performClick();
        assertEquals(PlayScreen2.class.getName(), next().getComponent().getClassName());
        assertEquals(500, My_Prefrence_Data.prefs.getLong("Bootvaluem", 0));

        My_Prefrence_Data.setChips(400);
        // Removing Bootvaluem lets the next check tell whether the second click wrote a bet.
        My_Prefrence_Data.editor.remove("Bootvaluem").commit();
        // Lets the work pending from the first click run before the second click.
        idle(1000);
        dash.findViewById(R.id.gin2player).performClick();
        // Below 500 chips the click starts nothing and stores no bet.
        assertNull(next());
        assertFalse(My_Prefrence_Data.prefs.contains("Bootvaluem"));
        Dialog dialog = DialogHelper.getInstance().currentDialog;
        assertEquals("Out Of Chips", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        // The dialog's first button opens the chip store.
        dialog.findViewById(R.id.button1).performClick();
        idle(500);
        assertEquals(Buy_Chips.class.getName(), next().getComponent().getClassName());
    }

    // A table opened with under 500 chips (e.g. from the turn notification) closes at its
    // countdown, and the lobby then offers chips.
    @Test
    public void tableClosesBelowTheMinimum() {
        ActivityController<DashBoard> lobby = Robolectric.buildActivity(DashBoard.class).setup();
        idle(1500);
        // The lobby is stopped before the table opens, so on resume it runs its return path.
        lobby.pause().stop();
        // The balance drops below 500 only after the lobby has started.
        My_Prefrence_Data.setChips(400);
        PlayScreen2 table = Robolectric.buildActivity(PlayScreen2.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayScreen2.class)).setup().get();
        // 6000 ms covers the table's countdown; the unchanged 400 shows that no bet was taken.
        idle(6000);
        assertTrue(table.isFinishing());
        assertEquals(400, My_Prefrence_Data.getChips());
        lobby.restart().resume();
        idle(500);
        assertEquals("Out Of Chips", ((TextView) DialogHelper.getInstance().currentDialog.findViewById(R.id.tvTitle)).getText().toString());
    }

    // The round result lists each seat it is given, with its name and deadwood, on the 1280 x 720
    // landscape screen its sizes are drawn for, and closes itself after its timer.
    @Test
    @Config(qualifiers = "w1280dp-h720dp-land")
    public void roundWinnerShowsItsRows() throws Exception {
        // Deadwood worked: the user's l-1 l-2 l-3 is a run, which leaves k-9 = 9; the robot's c-5,
        // f-7 and k-13 (capped at 10) give 22.
        JSONArray pi = new JSONArray()
                .put(row(0, "You", 12, 12, new JSONObject().put("DP", 12).put("WP", 0).put("GP", 0).put("KP", 0), "[\"l-1\",\"l-2\",\"l-3\",\"k-9\"]"))
                .put(row(1, "Robot 1", 0, 0, new JSONObject().put("DP", 0).put("WP", 0).put("GP", 0).put("KP", 0), "[\"c-5\",\"f-7\",\"k-13\"]"))
                .put(row(2, "Robot 2", 0, 0, new JSONObject().put("DP", 0).put("WP", 0).put("GP", 0).put("KP", 0), "[\"c-2\"]"));
        // The timer of 14 ends within the 15000 ms idle below, so the screen finishes.
        Intent it = new Intent(RuntimeEnvironment.getApplication(), RoundWinner.class)
                .putExtra("roundWinnerData", new JSONObject().put("data", new JSONObject().put("pi", pi)).toString())
                .putExtra("round", 2).putExtra("point", 10).putExtra("timer", 14);
        RoundWinner result = Robolectric.buildActivity(RoundWinner.class, it).setup().get();
        idle(100);
        assertEquals("Round 2", ((TextView) result.findViewById(R.id.tvRoundTitle)).getText().toString());
        ListView list = result.listView;
        // every seat's row shows whole, three at a 3-player table
        assertEquals(3, list.getChildCount());
        // The last row's bottom lies within the list's height, so all three rows show whole.
        assertTrue(list.getChildAt(2).getBottom() <= list.getHeight());
        assertEquals("You", ((TextView) list.getChildAt(0).findViewById(R.id.tvUserName)).getText().toString());
        assertEquals("Robot 1", ((TextView) list.getChildAt(1).findViewById(R.id.tvUserName)).getText().toString());
        assertEquals("Robot 2", ((TextView) list.getChildAt(2).findViewById(R.id.tvUserName)).getText().toString());
        // Deadwood: k-9 in the user's row; 5 + 7 + 10 in the robot's.
        assertEquals("9", ((TextView) list.getChildAt(0).findViewById(R.id.tvPointsAnim)).getText().toString());
        assertEquals("22", ((TextView) list.getChildAt(1).findViewById(R.id.tvPointsAnim)).getText().toString());
        // a relayout that offers the first row for recycling still gets the second seat's row
        View again = list.getAdapter().getView(1, list.getChildAt(0), list);
        assertEquals("Robot 1", ((TextView) again.findViewById(R.id.tvUserName)).getText().toString());
        idle(15000);
        assertTrue(result.isFinishing());
    }

    static JSONObject row(int si, String name, int ps, int got, JSONObject st, String cards) throws Exception {
        // Seat 0 gets a fixed uid and no picture; each bot gets "bot" plus its seat index and a
        // drawable id as its picture.
        return new JSONObject().put("si", si).put("uid", si == 0 ? "6005" : "bot" + si).put("un", name)
                .put("pp", si == 0 ? "" : "" + R.drawable.m_alan).put("ps", ps)
                .put("points", new JSONArray().put(got)).put("st", new JSONArray().put(st))
                .put("cards", new JSONArray(cards));
    }

    static void tap(View view) {
        // Both events share one down time t and touch at 0,0 inside the view, so the view receives
        // a complete tap.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
    }
}
