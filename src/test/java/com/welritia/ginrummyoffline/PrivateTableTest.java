/*
 * Drives PrivateTable through its radio buttons, seek bar and Play text, then checks what it
 * writes to DialogHelper and My_Prefrence_Data and what PlayScreen2 receives. setUp clears the
 * prefs, turns Add off, sets active_internet to 0 and resets fields on the DialogHelper singleton.
 * Without that reset, its dialog, launch flag and gameType would carry over between tests. The
 * second test checks the chip floor: at 400 chips Play shows the Out Of Chips dialog, and at
 * exactly 500 it starts the game.
 */
package com.welritia.ginrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welritia.utils.My_Prefrence_Data;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui2.DialogHelper;

// The private table's mode, players, points and bet, then Play.
@RunWith(RobolectricTestRunner.class)
public class PrivateTableTest {
    @Before
    public void setUp() {
        My_Prefrence_Data.editor.clear().putBoolean("Add", false).putInt("active_internet", 0).commit();
        DialogHelper.getInstance().currentDialog = null;
        DialogHelper.getInstance().launchingGame = false;
        // gameType is set to 3 here so the first test can show that a fresh table puts it back to
        // 0.
        DialogHelper.getInstance().gameType = 3;
    }

    @Test
    public void choicesAndBetStartTheTable() {
        My_Prefrence_Data.setChips(15000);
        // The bet steps by 500 chips: progress 1 shows 500, progress 6 shows 3,000, and a max of
        // 30 covers the whole 15000 held.
        DialogHelper.getInstance().coinsTarget = 15000;
        PrivateTable table = Robolectric.buildActivity(PrivateTable.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30, table.binding.seekBar.getMax());
        assertEquals(1, table.binding.seekBar.getProgress());
        assertEquals("500", ((TextView) table.findViewById(R.id.chipsvalue)).getText().toString());
        // a fresh table starts on Gin, whatever mode was picked before
        assertEquals(0, DialogHelper.getInstance().gameType);

        ((RadioButton) table.findViewById(R.id.oklahomacheck)).performClick();
        ((RadioButton) table.findViewById(R.id.player3)).performClick();
        ((RadioButton) table.findViewById(R.id.point100)).performClick();
        // Progress 6 at 500 per step gives 3000, shown with a thousands separator as 3,000.
        table.binding.seekBar.setProgress(6);
        assertEquals("3,000", table.binding.amountText.getText().toString());
        assertEquals(3, DialogHelper.getInstance().gameType);
        assertEquals(3, My_Prefrence_Data.getPlayers());
        assertEquals(100, DialogHelper.getInstance().targetPoints);

        // subtitleText acts as Play: it stores the bet under Bootvaluem, starts PlayScreen2 and
        // finishes the table.
        table.binding.subtitleText.performClick();
        assertEquals(3000, My_Prefrence_Data.prefs.getLong("Bootvaluem", 0));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayScreen2.class.getName(), next.getComponent().getClassName());
        assertTrue(table.isFinishing());
        // the table plays the chosen mode, points and bet (15000 chips alone would pick 2000)
        PlayScreen2 game = Robolectric.buildActivity(PlayScreen2.class, next).setup().get();
        // Six seconds of looper time let the game screen finish its setup before its mode, points
        // and bet are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(3, DialogHelper.getInstance().gameMode);
        assertEquals(100, game.points);
        assertEquals(3000, game.betAmount);
    }

    @Test
    public void fewChipsLockTheBetAndOfferChips() {
        My_Prefrence_Data.setChips(400);
        DialogHelper.getInstance().coinsTarget = 400;
        PrivateTable table = Robolectric.buildActivity(PrivateTable.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With 400 chips, below one 500 step, the seek bar max drops to 1 and the amount shows the
        // whole 400 held.
        assertEquals(1, table.binding.seekBar.getMax());
        assertEquals("400", table.binding.amountText.getText().toString());
        // Play with fewer than 500 chips opens the Out Of Chips dialog through DialogHelper and
        // leaves the table open.
        table.binding.subtitleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Out Of Chips", ((TextView) DialogHelper.getInstance().currentDialog.findViewById(R.id.tvTitle)).getText().toString());
        assertFalse(table.isFinishing());

        // exactly 500 chips: the table opens and bets the 500 shown
        My_Prefrence_Data.setChips(500);
        DialogHelper.getInstance().coinsTarget = 500;
        // A new table is built because the first one was set up for 400 chips.
        table = Robolectric.buildActivity(PrivateTable.class).setup().get();
        assertEquals("500", table.binding.amountText.getText().toString());
        table.binding.subtitleText.performClick();
        assertEquals(500, My_Prefrence_Data.prefs.getLong("Bootvaluem", 0));
        assertTrue(table.isFinishing());
    }
}
