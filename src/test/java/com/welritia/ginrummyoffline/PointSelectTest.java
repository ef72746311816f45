/*
 * Opens the lobby, clicks its points button while gameType is 0 and follows the started intent to
 * the point grid. Picking a grid cell stores the points for mode 1 and sets
 * PlayerProfile.avatarUrl to end with the points. Once the main looper runs, the lobby button
 * shows that same text. Before the lobby is built, the prefs clear isFirstTime, set an old
 * Daily_Bonus_Date and turn Add off.
 */
package com.welritia.ginrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.welritia.utils.My_Prefrence_Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ui2.DialogHelper;
import app.ui2.PlayerProfile;

// The lobby's point buttons open the point grid for their mode; a pick is stored and shown.
@RunWith(RobolectricTestRunner.class)
public class PointSelectTest {
    @Test
    public void straightPointButtonStoresPickedPoints() {
        My_Prefrence_Data.editor.putBoolean("isFirstTime", false).putString("Daily_Bonus_Date", "2000-01-01")
                .putBoolean("Add", false).commit();
        DashBoard dash = Robolectric.buildActivity(DashBoard.class).setup().get();
        // Two seconds of main-looper time let the lobby's posted startup work run before the
        // button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The click changes gameType from 0 to 1, so the picked points are read back below with
        // getPlayerPoint(1).
        DialogHelper.getInstance().gameType = 0;
        dash.binding.pointsButton.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Activity_Point_Select.class.getName(), next.getComponent().getClassName());
        assertEquals(1, DialogHelper.getInstance().gameType);

        Activity_Point_Select select = Robolectric.buildActivity(Activity_Point_Select.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = select.findViewById(R.id.grid_point);
        // getView builds the cell at adapter position 2, which reads 100, without the grid being
        // laid out or scrolled.
        TextView cell = (TextView) grid.getAdapter().getView(2, null, grid);
        assertEquals("100", cell.getText().toString());
        cell.performClick();
        assertEquals(100, My_Prefrence_Data.getPlayerPoint(1));
        assertTrue(PlayerProfile.getInstance().avatarUrl.endsWith(": 100"));
        assertTrue(select.isFinishing());
        // The lobby's button text is compared only after the main looper has run the work queued
        // by the pick.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PlayerProfile.getInstance().avatarUrl, dash.binding.pointsButton.getText().toString());
    }
}
