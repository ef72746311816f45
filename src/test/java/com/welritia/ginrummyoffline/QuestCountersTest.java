package com.welritia.ginrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.welritia.utils.My_Prefrence_Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

// Issue 6: the user's wins at the table move the daily quest (QuestDailyCount<i>) and the
// lifetime achievement (LifeTimeCount<i>) counters: 0 big gin, 1 gin, 2 knock in Gin mode,
// 3 a Straight game won, 4 an Oklahoma game won.
@RunWith(RobolectricTestRunner.class)
public class QuestCountersTest {
    static final String GIN = "l-1 l-2 l-3 l-4 k-4 k-5 k-6 c-7 c-8 c-9 f-13";

    static void play(PlayScreen2 s, String user, String bot, View button) {
        GameRulesTest.round(s, user, bot);
        s.updateDeclareButtons();
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String counts() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 5; i++) b.append(My_Prefrence_Data.getQuestDailyCount(i)).append(My_Prefrence_Data.getLifeTimeCount(i));
        return b.toString();
    }

    @Test
    public void ginModeKnockGinAndBigGin() {
        PlayScreen2 s = new GameRulesTest().table(0);
        play(s, GameRulesTest.USER_KNOCK, GameRulesTest.BOT_75, s.knockButton);
        assertEquals("0000110000", counts());
        // an undercut knock is the bot's round: nothing moves
        play(s, GameRulesTest.USER_KNOCK, "l-10 l-11 l-12 k-1 c-1 f-1 k-7 k-8 k-9 c-2", s.knockButton);
        assertEquals("0000110000", counts());
        play(s, GIN, GameRulesTest.BOT_75, s.ginButton);
        play(s, "l-1 l-2 l-3 l-4 l-5 k-4 k-5 k-6 f-11 f-12 f-13", GameRulesTest.BOT_75, s.ginButton);
        assertEquals("1111110000", counts());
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
        PlayScreen2 s = new GameRulesTest().table(1);
        s.points = 10;
        My_Prefrence_Data.setQuestDailyCount(3, 4);
        play(s, GIN, GameRulesTest.BOT_75, s.ginButton);
        assertEquals("0000005100", counts());
        lobby.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
    }
}
