package com.welritia.ginrummyoffline;

import static com.welritia.ginrummyoffline.AppTestBase.idle;
import static com.welritia.ginrummyoffline.AppTestBase.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.welritia.utils.My_Prefrence_Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui2.DialogHelper;

// The game's end: the pot flies to the winner in chips, and the last chip to land opens the final
// result, here with ads on but no round-end ad drawn (probability 0).
@RunWith(RobolectricTestRunner.class)
public class WinnerFlightTest {

    @Test
    public void chipsFlyThenResultShowsWithoutAd() {
        My_Prefrence_Data.editor.clear().putBoolean("Add", true).putInt("active_internet", 0)
                .putInt("round_and_game_end_interstitials_ads_probability", 0).commit();
        My_Prefrence_Data.setPlayers(2);
        DialogHelper.getInstance().launchingGame = false;
        DialogHelper.getInstance().pointMode = 0;
        PlayScreen2 s = Robolectric.buildActivity(PlayScreen2.class).setup().get();
        idle(100);
        while (next() != null) { }
        s.points = 10;
        GameRulesTest.round(s, GameRulesTest.GIN, GameRulesTest.BOT_75);
        s.updateDeclareButtons();
        s.ginButton.performClick();
        // the game-end message comes 1.5 s later: the winner chips wait hidden in the chip layer
        idle(2000);
        assertEquals(s.chipLayer, s.winnerChipViews[9].getParent());
        assertEquals(View.INVISIBLE, s.winnerChipViews[9].getVisibility());
        assertNull(next());
        // 2.5 s after it they fly from the pot to the winner's (the user's) seat; the last one to
        // land opens the final result
        idle(4000);
        int[] seat = new int[2], chip = new int[2];
        s.userChipView.getLocationInWindow(seat);
        s.winnerChipViews[9].getLocationInWindow(chip);
        assertEquals(seat[1] + s.userChipView.getHeight() / 2f, chip[1], 1);
        assertEquals(View.INVISIBLE, s.winnerChipViews[9].getVisibility());
        Intent result = next();
        assertEquals(RoundWinner.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("winner", false));
    }
}
