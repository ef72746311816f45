/*
 * Opens the lobby activity against the game server that AppTestBase starts, then checks what the
 * lobby's start writes to preferences and shows on screen. The cases are: the tutorial dialog on a
 * first run and the screen each of its buttons opens, the daily quest counters zeroed only when
 * the stored day differs, neither the bonus screen nor a dialog when the bonus date is still
 * ahead, and expired rentals cleared. Each test seeds prefs(), calls openLobby, and then reads
 * prefs, DialogHelper's currentDialog or the started activities. nextActivity consumes one started
 * intent per call, so each look sees only what started since the previous one.
 */
package com.welritia.ginrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import app.ui2.DialogHelper;

/**
 * The lobby's start: the first-run tutorial, the daily quest reset on a new day, and a
 * later run with no bonus due.
 */
@RunWith(RobolectricTestRunner.class)
public class DashBoardStartTest extends AppTestBase {
    static DashBoard openLobby() {
        // No idle follows setup, so only work done within create, start and resume is visible
        // unless the caller idles.
        return Robolectric.buildActivity(DashBoard.class).setup().get();
    }

    static String nextActivity() {
        Intent next = next();
        if (next == null) {
            // Null means the queue of started activities is empty.
            return null;
        }
        // an implicit intent, such as the notification permission request, by its action
        return next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    // Whether the screen was among the activities started since the last look.
    static boolean started(Class<?> screen) {
        boolean found = false;
        // The loop runs until the queue is empty, so every start is consumed; found stays true
        // once any entry matches.
        for (String next = nextActivity(); next != null; next = nextActivity()) {
            found |= next.equals(screen.getName());
        }
        return found;
    }

    // The first-run dialog with the given button clicked.
    static void clickTutorial(int button) {
        Dialog dialog = DialogHelper.getInstance().currentDialog;
        assertEquals("Tutorial", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        dialog.findViewById(button).performClick();
        // Either tutorial button must dismiss the dialog before the screen it starts is checked.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void firstRunTutorialYesOpensHelpSkipStartsGame() {
        openLobby();
        assertFalse(prefs().getBoolean("isFirstTime", true));
        // the first daily bonus comes tomorrow
        assertEquals(LoginTest.day(1), prefs().getString("Daily_Bonus_Date", ""));
        assertEquals("Yes, Sure!", ((TextView) DialogHelper.getInstance().currentDialog.findViewById(R.id.button1)).getText().toString());
        clickTutorial(R.id.button1);
        assertEquals(Activity_Help.class.getName(), nextActivity());

        // Setting isFirstTime back to true sends the second openLobby down the first-run path
        // again, this time to test the other button.
        prefs().edit().putBoolean("isFirstTime", true).apply();
        openLobby();
        assertEquals("Skip and Play", ((TextView) DialogHelper.getInstance().currentDialog.findViewById(R.id.button2)).getText().toString());
        clickTutorial(R.id.button2);
        assertEquals(PlayScreen2.class.getName(), nextActivity());
        // Skip and Play also stores a two-player table before starting the game.
        assertEquals(2, prefs().getInt("players", 0));
    }

    @Test
    public void newDayResetsDailyQuestCounters() {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // today % 28 + 1 never equals today: 5 gives 6, 28 gives 1, 31 gives 4. That makes the
        // stored DATE look like another day.
        SharedPreferences.Editor editor = prefs().edit().putInt("DATE", today % 28 + 1);
        for (int i = 0; i < 5; i++) {
            editor.putInt("QuestDailyCount" + i, 4).putInt("QuestDailyClaim" + i, 2);
        }
        editor.apply();
        openLobby();
        // The reset writes today's day, which the second openLobby below then finds unchanged.
        assertEquals(today, prefs().getInt("DATE", 0));
        for (int i = 0; i < 5; i++) {
            assertEquals(0, prefs().getInt("QuestDailyCount" + i, -1));
            assertEquals(0, prefs().getInt("QuestDailyClaim" + i, -1));
        }

        // the same day again: progress is kept
        prefs().edit().putInt("QuestDailyCount2", 4).putInt("QuestDailyClaim2", 2).apply();
        // DATE now equals today, so this start must leave the seeded counters alone.
        openLobby();
        assertEquals(4, prefs().getInt("QuestDailyCount2", -1));
        assertEquals(2, prefs().getInt("QuestDailyClaim2", -1));
    }

    @Test
    public void laterRunWithBonusNotDueShowsNeitherTutorialNorBonus() {
        // A bonus date of tomorrow is not yet due, and isFirstTime false skips the tutorial.
        prefs().edit().putBoolean("isFirstTime", false).putString("Daily_Bonus_Date", LoginTest.day(1)).apply();
        openLobby();
        idle(100);
        // started() drains the whole queue, so the bonus screen is caught even if other activities
        // started before it.
        assertFalse(started(DailyBonus3.class));
        assertNull(DialogHelper.getInstance().currentDialog);
        assertEquals(LoginTest.day(1), prefs().getString("Daily_Bonus_Date", ""));
    }

    // The lobby's start clears a rental whose hours have run out, however long ago it was rented,
    // and keeps one still running.
    @Test
    public void lobbyStartClearsExpiredRentals() {
        // Worked: the table was rented 50 days ago for 24 hours and has expired; the cards were
        // rented 5 hours into 24 and are still running.
        long hour = 60 * 60 * 1000L;
        long now = System.currentTimeMillis();
        prefs().edit().putBoolean("isFirstTime", false).putString("Daily_Bonus_Date", LoginTest.day(1))
                .putString("VIP_STORE_TABLE", "t.png").putLong("VIP_STORE_TABLE_DATE", now - 50 * 24 * hour).putInt("TABLE_HOUR", 24)
                .putString("VIP_STORE_CARDS", "c.png").putLong("VIP_STORE_CARDS_DATE", now - 5 * hour).putInt("CARD_HOUR", 24)
                .apply();
        openLobby();
        assertEquals("", prefs().getString("VIP_STORE_TABLE", ""));
        // A cleared rental has an empty name and a date of -1.
        assertEquals(-1L, prefs().getLong("VIP_STORE_TABLE_DATE", 0));
        assertEquals("c.png", prefs().getString("VIP_STORE_CARDS", ""));
    }
}
