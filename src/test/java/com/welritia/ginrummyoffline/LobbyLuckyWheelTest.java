package com.welritia.ginrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welritia.utils.MagicTextView;
import com.welritia.utils.My_Prefrence_Data;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.DashBoardClickListener;
import rubikstudio.library.LuckyWheelView;

/**
 * The lucky wheel's buttons. Nothing in the app builds the wheel dialog yet, so the test
 * puts one up on the lobby with the fields the buttons read.
 */
@RunWith(RobolectricTestRunner.class)
public class LobbyLuckyWheelTest extends AppTestBase {
    DashBoard lobby;

    @Before
    public void setUp() {
        My_Prefrence_Data.editor.clear().putBoolean("isFirstTime", false).putBoolean("Add", false).commit();
        lobby = Robolectric.buildActivity(DashBoard.class).setup().get();
        lobby.claimable = false;
        for (int i = 0; i < 6; i++) {
            lobby.itemList.add("slot " + i); // the six wheel slots the missing builder would list
        }
        LinearLayout content = new LinearLayout(lobby);
        lobby.luckyWheelView = new LuckyWheelView(lobby);
        lobby.checkBox = new CheckBox(lobby);
        lobby.textView = new TextView(lobby);
        lobby.magicText = new MagicTextView(lobby);
        content.addView(lobby.luckyWheelView);
        content.addView(lobby.checkBox);
        content.addView(lobby.textView);
        content.addView(lobby.magicText);
        lobby.secondaryDialog = new Dialog(lobby);
        lobby.secondaryDialog.setContentView(content);
        lobby.secondaryDialog.show();
    }

    // Spin: after the ad the wheel turns to a random slot (0..4 of 6) and the other buttons go.
    @Test
    public void spinAfterAdTurnsToRandomSlot() {
        new DashBoardClickListener(lobby, 0).onClick(lobby.magicText);
        idle(500);
        int slot = lobby.luckyWheelView.l.targetIndex;
        assertTrue(slot >= 0 && slot <= 4);
        assertTrue(lobby.claimable);
        assertEquals(View.GONE, lobby.checkBox.getVisibility());
        assertEquals(View.GONE, lobby.magicText.getVisibility());
        // While it spins, close does nothing.
        new DashBoardClickListener(lobby, 1).onClick(lobby.magicText);
        assertTrue(lobby.secondaryDialog.isShowing());
    }

    // Close shuts the wheel; "don't show" stores MagicSpinShow and closes only when ticked.
    @Test
    public void closeAndDontShow() {
        new DashBoardClickListener(lobby, 2).onClick(lobby.checkBox);
        assertFalse(My_Prefrence_Data.prefs.getBoolean("MagicSpinShow", true));
        assertTrue(lobby.secondaryDialog.isShowing());
        lobby.checkBox.setChecked(true);
        new DashBoardClickListener(lobby, 2).onClick(lobby.checkBox);
        assertTrue(My_Prefrence_Data.prefs.getBoolean("MagicSpinShow", false));
        assertFalse(lobby.secondaryDialog.isShowing());

        lobby.secondaryDialog.show();
        new DashBoardClickListener(lobby, 1).onClick(lobby.magicText);
        assertFalse(lobby.secondaryDialog.isShowing());
    }
}
