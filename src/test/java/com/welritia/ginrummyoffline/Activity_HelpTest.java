/*
 * Robolectric tests for the help pages: the lobby button that opens them, and the arrows, page
 * dots and close button inside.
 */
package com.welritia.ginrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Help pages: eight pages, arrows and dots, close. */
@RunWith(RobolectricTestRunner.class)
public class Activity_HelpTest extends AppTestBase {

    /**
     * Shorthand for the base class's idle with 1000, used after every page change.
     */
    private static void idle() {
        idle(1000);
    }

    // The lobby's button under the word "How To Play" opens the pages.
    @Test
    public void lobbyButtonOpensHelp() {
        DashBoard lobby = DashBoardStartTest.openLobby();
        ArrayList<View> words = new ArrayList<>();
        lobby.getWindow().getDecorView().findViewsWithText(words, "How To Play", View.FIND_VIEWS_WITH_TEXT);
        // The label's left edge is constrained to btn_leaderboard, which is what places it under
        // that button.
        assertEquals(R.id.btn_leaderboard, ((ConstraintLayout.LayoutParams) words.get(0).getLayoutParams()).leftToLeft);
        idle(1000);
        while (next() != null) ;
        lobby.binding.flagIcon.performClick();
        assertEquals(Activity_Help.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void arrowsAndDotsPageThroughEightPagesThenClose() {
        Activity_Help help = Robolectric.buildActivity(Activity_Help.class).setup().get();
        idle();
        // The pager and the dot row both hold eight entries, one dot per page.
        assertEquals(8, help.pager.getAdapter().getCount());
        assertEquals(8, help.tabViews.size());
        assertTrue(help.tabViews.get(0).isSelected());
        assertEquals(View.INVISIBLE, help.prevArrow.getVisibility());
        assertEquals(View.VISIBLE, help.nextArrow.getVisibility());

        // Seven clicks move from page 0 to page 7, the last; there the next arrow hides and the
        // previous arrow shows.
        for (int i = 0; i < 7; i++) {
            help.nextArrow.performClick();
            idle();
        }
        assertEquals(7, help.pager.getCurrentItem());
        assertEquals(View.INVISIBLE, help.nextArrow.getVisibility());
        assertEquals(View.VISIBLE, help.prevArrow.getVisibility());
        assertTrue(help.tabViews.get(7).isSelected());
        assertFalse(help.tabViews.get(0).isSelected());

        help.prevArrow.performClick();
        idle();
        assertEquals(6, help.pager.getCurrentItem());
        assertEquals(View.VISIBLE, help.nextArrow.getVisibility());

        // a dot opens its page
        help.tabViews.get(2).performClick();
        // A dot click also needs the looper run before the pager reports the new page.
        idle();
        assertEquals(2, help.pager.getCurrentItem());

        help.closeButton.performClick();
        assertTrue(help.isFinishing());
    }
}
