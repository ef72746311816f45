package com.welritia.ginrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Help pages (job 20): eight pages, arrows and dots, close. */
@RunWith(RobolectricTestRunner.class)
public class Activity_HelpTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void arrowsAndDotsPageThroughEightPagesThenClose() {
        Activity_Help help = Robolectric.buildActivity(Activity_Help.class).setup().get();
        idle();
        assertEquals(8, help.pager.getAdapter().getCount());
        assertEquals(8, help.tabViews.size());
        assertTrue(help.tabViews.get(0).isSelected());
        assertEquals(View.INVISIBLE, help.prevArrow.getVisibility());
        assertEquals(View.VISIBLE, help.nextArrow.getVisibility());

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
        idle();
        assertEquals(2, help.pager.getCurrentItem());

        help.closeButton.performClick();
        assertTrue(help.isFinishing());
    }
}
