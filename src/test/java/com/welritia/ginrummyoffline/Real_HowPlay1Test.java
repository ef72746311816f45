/*
 * Steps through the tutorial screen by tapping its buttons and idling the main looper after each
 * tap. It checks the tip text at fixed steps and the card count when a card is drawn, until the
 * show button finishes the screen and starts Round_Tut. The round then lists two players, hides
 * its tip overlay after two taps, and later shows a Congratulation dialog. That dialog's Play Now
 * button is tried with DialogHelper.coinsTarget at 499 and then at 500. A second test closes the
 * tutorial at once.
 */
package com.welritia.ginrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.welritia.ginrummyoffline.AppTestBase.idle;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welritia.utils.My_Prefrence_Data;

import app.ui2.DialogHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How-to-play tutorial: scripted hand and tips, then the tutorial round and its end dialog. */
@RunWith(RobolectricTestRunner.class)
public class Real_HowPlay1Test {

    /**
     * Two seconds of looper time after each click let the tutorial's posted steps and animations
     * finish before the next check.
     */
    private static void tap(View view) {
        view.performClick();
        idle(2000);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void tutorialHandTipsThenRoundAndPlayNow() {
        My_Prefrence_Data.editor.clear().putBoolean("Add", false).putInt("active_internet", 0).commit();
        Application app = RuntimeEnvironment.getApplication();
        Real_HowPlay1 tut = Robolectric.buildActivity(Real_HowPlay1.class).setup().get();
        idle(1000);
        // The scripted hand starts with seven cards; the deck tap below draws an eighth.
        assertEquals(7, tut.cardNames.size());

        // The tip button advances the script one step per tap; two taps reach tip 2, and a third
        // leads to the deck-draw step.
        tap(tut.tutorialButton);
        tap(tut.tutorialButton);
        assertEquals(tut.getString(R.string.tip_2), tut.binding.tutorialText.getText().toString());
        tap(tut.tutorialButton);
        tap(tut.binding.deckView);
        assertEquals(8, tut.cardNames.size());
        // Four more tip steps bring the script to the discard.
        for (int i = 0; i < 4; i++) {
            tap(tut.tutorialButton);
        }
        // discard the unmatched f13, then Gin
        tap(tut.cardViews[6]);
        assertEquals(tut.getString(R.string.tip_9), tut.binding.tutorialText.getText().toString());
        tap(tut.binding.dropButton);
        tap(tut.tutorialButton);
        // Extra looper time after the Gin step lets tip 11 appear.
        idle(3000);
        assertEquals(tut.getString(R.string.tip_11), tut.binding.tutorialText.getText().toString());
        tap(tut.binding.startButton);
        assertEquals(tut.getString(R.string.tip_12), tut.binding.tutorialText.getText().toString());
        assertEquals(View.VISIBLE, tut.binding.showButton.getVisibility());
        tap(tut.binding.showButton);
        assertTrue(tut.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Round_Tut.class.getName(), next.getComponent().getClassName());

        // the tutorial round: two players from scoreboard.json, two tip popups, then the dialog
        Round_Tut round = Robolectric.buildActivity(Round_Tut.class, next).setup().get();
        idle(1500);
        assertEquals(2, round.roundList.getAdapter().getCount());
        tap(round.tutorialButton);
        tap(round.tutorialButton);
        assertEquals(View.GONE, round.findViewById(R.id.tutorial_fl).getVisibility());
        // Nine seconds of looper time play the round through until its end dialog is showing.
        idle(9000);
        View dialog = round.dialog.getWindow().getDecorView();
        assertTrue(round.dialog.isShowing());
        assertEquals("Congratulation", text(dialog, R.id.tvTitle));
        assertEquals("Exit to Lobby", text(dialog, R.id.button1));
        assertEquals("Play Now", text(dialog, R.id.button2));

        // Play Now needs 500 chips, else it offers the chip store
        DialogHelper.getInstance().coinsTarget = 499;
        // With coinsTarget at 499, Play Now opens Out Of Chips instead of a game.
        dialog.findViewById(R.id.button2).performClick();
        idle(1000);
        assertEquals("Out Of Chips", text(DialogHelper.getInstance().currentDialog.getWindow().getDecorView(), R.id.tvTitle));
        // At exactly 500 the same button finishes the round and starts PlayScreen2, so 500 is the
        // lowest amount accepted.
        DialogHelper.getInstance().coinsTarget = 500;
        dialog.findViewById(R.id.button2).performClick();
        idle(1000);
        assertTrue(round.isFinishing());
        assertEquals(PlayScreen2.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closeSkipsTheTutorial() {
        Real_HowPlay1 tut = Robolectric.buildActivity(Real_HowPlay1.class).setup().get();
        idle(1000);
        tut.binding.closeButton.performClick();
        assertTrue(tut.isFinishing());
    }
}
