package com.welritia.ginrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.welritia.utils.My_Prefrence_Data;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The daily bonus opened from the lobby, its 5-day streak and the collect. */
@RunWith(RobolectricTestRunner.class)
public class LobbyDailyBonusTest extends AppTestBase {
    @Before
    public void setUp() {
        My_Prefrence_Data.editor.clear().putBoolean("isFirstTime", false).putBoolean("Add", false)
                .putInt("daily_bonus_normal_collect_ads_probability", 0)
                .putString("Daily_Bonus_Date", day(0)).commit();
        My_Prefrence_Data.setChips(15000);
    }

    DashBoard lobby;

    /** Opens the lobby and returns the daily bonus screen it starts. */
    DailyBonus3 openFromLobby() {
        lobby = Robolectric.buildActivity(DashBoard.class).setup().get();
        idle(200);
        Intent next = next();
        assertEquals(DailyBonus3.class.getName(), next.getComponent().getClassName());
        DailyBonus3 bonus = Robolectric.buildActivity(DailyBonus3.class, next).setup().get();
        idle(2000); // past the screen's 2 s click debounce, counted from the clock's start
        return bonus;
    }

    // Day 3 of the streak: its tile reads Today, collect credits 2000, moves the streak on and dates the next bonus tomorrow.
    @Test
    public void collectCreditsTodaysChips() {
        My_Prefrence_Data.editor.putInt("DB_COUNT", 2).commit();
        DailyBonus3 bonus = openFromLobby();
        assertEquals("2000", bonus.singleCollectText.getText().toString());
        assertEquals(bonus.getString(R.string.today), bonus.bottomTexts[2].getText().toString());
        assertEquals(bonus.getString(R.string.tomorrow), bonus.bottomTexts[3].getText().toString());
        bonus.collectButton.performClick();
        idle(3000);
        assertEquals(17000, My_Prefrence_Data.getChips());
        assertEquals("17,000", lobby.binding.nameText.getText().toString());
        assertEquals(3, My_Prefrence_Data.getDbCount());
        assertEquals(day(1), My_Prefrence_Data.prefs.getString("Daily_Bonus_Date", ""));
        assertTrue(bonus.isFinishing());
    }

    // After day 5 the streak starts over at day 1, and day 5 names day 1 as tomorrow.
    @Test
    public void streakWrapsAfterDayFive() {
        My_Prefrence_Data.editor.putInt("DB_COUNT", 4).commit();
        DailyBonus3 bonus = openFromLobby();
        assertEquals("3000", bonus.singleCollectText.getText().toString());
        assertEquals(bonus.getString(R.string.tomorrow), bonus.bottomTexts[0].getText().toString());
        My_Prefrence_Data.editor.putInt("DB_COUNT", 5).commit();
        bonus = Robolectric.buildActivity(DailyBonus3.class).setup().get();
        assertEquals(0, My_Prefrence_Data.getDbCount());
        assertEquals("1000", bonus.singleCollectText.getText().toString());
        assertEquals(bonus.getString(R.string.today), bonus.bottomTexts[0].getText().toString());
    }

    // The 2x collect after a watched video credits twice the day's chips.
    @Test
    public void videoCollectPaysDouble() {
        My_Prefrence_Data.editor.putInt("DB_COUNT", 0).commit();
        DailyBonus3 bonus = openFromLobby();
        assertEquals("2000", bonus.collect2xText.getText().toString());
        bonus.collect2xButton.performClick();
        idle(3000);
        assertEquals(17000, My_Prefrence_Data.getChips());
        assertEquals(1, My_Prefrence_Data.getDbCount());
        assertEquals(day(1), My_Prefrence_Data.prefs.getString("Daily_Bonus_Date", ""));
    }
}
