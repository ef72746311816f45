package com.welritia.ginrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.welritia.utils.My_Prefrence_Data;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;

import app.game.PlayerState;
import app.promo.Tile;
import app.ui.PlayTask;
import app.ui2.DialogHelper;

// The meld finder and the round scoring of the table (knock, gin, big gin, undercut, modes),
// and the quest counters the user's wins move.
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {
    static final String USER_KNOCK = "l-1 l-2 l-3 k-4 k-5 k-6 c-7 c-8 c-9 f-2 f-13";
    static final String BOT_75 = "l-13 k-13 c-11 f-9 l-8 k-3 c-5 f-6 l-5 k-9";
    static final String GIN = "l-1 l-2 l-3 l-4 k-4 k-5 k-6 c-7 c-8 c-9 f-13";

    static ArrayList<Tile> hand(String codes) {
        ArrayList<Tile> list = new ArrayList<>();
        for (String c : codes.split(" ")) list.add(PlayScreen2.tileOf(c));
        return list;
    }

    @Test
    public void meldsAndDeadwood() {
        // ace-low run, a set, and Q-K-A that does not wrap: Q 10 + K 10 + A 1
        assertEquals(21, PlayScreen2.deadwoodOf(hand("l-1 l-2 l-3 k-7 c-7 f-7 k-12 k-13 k-1")));
        // a four-card run gives its 7 to the set of sevens: no deadwood
        assertEquals(0, PlayScreen2.deadwoodOf(hand("l-4 l-5 l-6 l-7 k-7 c-7")));
        // a shared 7 goes to one meld only, the one leaving less deadwood (5 + 6, not 7 + 7)
        assertEquals(11, PlayScreen2.deadwoodOf(hand("l-5 l-6 l-7 k-7 c-7")));
        int melded = 0;
        for (Tile t : PlayScreen2.meldOrder(hand("l-5 l-6 l-7 k-7 c-7"))) if (t.level > 0) melded++;
        assertEquals(3, melded);
        // a set of four lends one card to a run
        assertEquals(0, PlayScreen2.deadwoodOf(hand("l-8 k-8 c-8 f-8 l-9 l-10")));
    }

    PlayScreen2 table(int mode) {
        My_Prefrence_Data.editor.clear().putBoolean("Add", false).putInt("active_internet", 0)
                .putInt("round_and_game_end_interstitials_ads_probability", 0).commit();
        My_Prefrence_Data.setPlayers(2);
        DialogHelper.getInstance().launchingGame = false;
        DialogHelper.getInstance().pointMode = mode;
        PlayScreen2 screen = Robolectric.buildActivity(PlayScreen2.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screen.points = 500;
        return screen;
    }

    // Seats a round where the user has drawn (11 cards) and the bot holds 10.
    static void round(PlayScreen2 s, String user, String bot) {
        for (int i = 0; i < 3; i++) s.playerStates[i] = new PlayerState(1);
        s.userHand = hand(user);
        s.secondHand = hand(bot);
        s.secondDeadwood = PlayScreen2.deadwoodOf(s.secondHand);
        s.N = s.O = s.roundStarted = true;
        s.roundEnded = false;
    }

    static JSONObject score(PlayScreen2 s, int seat) throws Exception {
        return s.playerStates[seat].rounds.getJSONObject(0);
    }

    @Test
    public void knockGinAndUndercutScores() throws Exception {
        PlayScreen2 s = table(0);
        // knock: the King is thrown, 2 left against 75
        round(s, USER_KNOCK, BOT_75);
        s.updateDeclareButtons();
        assertEquals(View.VISIBLE, s.knockButton.getVisibility());
        s.knockButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(73, s.playerStates[0].total);
        assertEquals(0, s.playerStates[1].total);
        // the user's wins move the daily quest and lifetime counters: task 2 knock in Gin mode
        assertEquals("0000110000", counts());
        // the table's score board gets the rows
        s.secondaryButton.performClick();
        Intent board = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        JSONArray a1 = new JSONArray(board.getStringExtra("A1"));
        assertEquals(2, a1.length());
        assertEquals(73, a1.getJSONObject(0).getJSONArray("st").getJSONObject(0).getInt("DP"));
        // undercut on a tie: the bot also has 2, and takes 0 + 25
        round(s, USER_KNOCK, "l-10 l-11 l-12 k-1 c-1 f-1 k-7 k-8 k-9 c-2");
        s.knockButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, s.playerStates[0].total);
        assertEquals(25, score(s, 1).getInt("KP"));
        assertEquals(25, s.playerStates[1].total);
        assertEquals("0000110000", counts()); // the bot's round: nothing moves
        // gin: 25 bonus plus the bot's deadwood
        round(s, GIN, BOT_75);
        s.updateDeclareButtons();
        assertEquals(View.VISIBLE, s.ginButton.getVisibility());
        s.ginButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(25, score(s, 0).getInt("GP"));
        assertEquals(100, s.playerStates[0].total);
        // big gin: all eleven cards meld, nothing is thrown
        round(s, "l-1 l-2 l-3 l-4 l-5 k-4 k-5 k-6 f-11 f-12 f-13", BOT_75);
        s.ginButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(31, score(s, 0).getInt("GP"));
        assertEquals(106, s.playerStates[0].total);
        assertEquals("1111110000", counts()); // task 1 gin, task 0 big gin
        // the bot goes gin at its turn with ten melded cards: 25 plus the user's 2
        round(s, "l-1 l-2 l-3 k-4 k-5 k-6 c-7 c-8 c-9 f-2", "l-10 l-11 l-12 k-1 c-1 f-1 k-7 k-8 k-9 k-10");
        new PlayTask(s, 5).run();
        assertEquals(25, score(s, 1).getInt("GP"));
        assertEquals(27, s.playerStates[1].total);
    }

    @Test
    public void straightHasNoKnockAndOklahomaUsesTheUpcard() throws Exception {
        PlayScreen2 s = table(1);
        round(s, USER_KNOCK, BOT_75);
        s.updateDeclareButtons();
        assertEquals(View.GONE, s.knockButton.getVisibility());
        s.knockButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(s.roundEnded);

        s = table(3);
        new PlayTask(s, 0).run();
        Tile up = (Tile) s.discardPile.get(0);
        assertEquals(Math.min(up.number, 10), s.knockLimit);
        assertEquals(up.kind == 1 ? 2 : 1, DialogHelper.getInstance().scoreMultiplier);
        // a spade upcard doubles the round: 73 becomes 146
        DialogHelper.getInstance().scoreMultiplier = 2;
        s.knockLimit = 2;
        round(s, USER_KNOCK.replace("f-2", "f-3"), BOT_75);
        s.knockButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(s.roundEnded);
        round(s, USER_KNOCK, BOT_75);
        s.knockButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(146, s.playerStates[0].total);
        assertEquals(146, score(s, 0).getInt("DP"));
    }

    // Daily quest and lifetime counters of tasks 0..4: 0 big gin, 1 gin, 2 knock in Gin mode,
    // 3 a Straight game won, 4 an Oklahoma game won.
    static String counts() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 5; i++) b.append(My_Prefrence_Data.getQuestDailyCount(i)).append(My_Prefrence_Data.getLifeTimeCount(i));
        return b.toString();
    }

    // A Straight game won moves task 3 only (a gin there is no Gin-mode quest), and the lobby's
    // quest badge then counts the task that reached its target (5).
    @Test
    public void straightGameWinAndLobbyBadge() {
        My_Prefrence_Data.editor.clear().putBoolean("isFirstTime", false).putBoolean("Add", false)
                .putString("Daily_Bonus_Date", "2000-01-01").putInt("active_internet", 0).commit();
        DashBoard.ironSourceAd = null;
        ActivityController<DashBoard> lobby = Robolectric.buildActivity(DashBoard.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        lobby.pause().stop();
        TextView badge = lobby.get().findViewById(R.id.notiquest);
        assertEquals(View.GONE, badge.getVisibility());
        PlayScreen2 s = table(1);
        s.points = 10;
        My_Prefrence_Data.setQuestDailyCount(3, 4);
        round(s, GIN, BOT_75);
        s.updateDeclareButtons();
        s.ginButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0000005100", counts());
        lobby.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
    }
}
