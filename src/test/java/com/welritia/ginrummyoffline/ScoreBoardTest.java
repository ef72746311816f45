/*
 * Builds Score_Board from an A1 extra holding a JSON array of two players. Each player has total
 * points in ps and one stats object per round in st. The test then checks the row count, that all
 * rows fit, the names, totals and marks, the hidden third column and the close click. The first
 * player gives its name directly under un; the second nests its name and a drawable id as picture
 * under ui.
 */
package com.welritia.ginrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.welritia.ginrummyoffline.AppTestBase.collectTexts;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

// The score board lists each round's points per player with the UC / GP marks.
@RunWith(RobolectricTestRunner.class)
public class ScoreBoardTest {
    @Test
    public void twoPlayersThreeRounds() {
        // Each player has three st entries, one per round, which gives the adapter's three rows.
        String a1 = "[{\"un\":\"Ann\",\"ps\":\"70\",\"st\":["
                + "{\"DP\":20,\"WP\":0,\"GP\":0,\"KP\":0},{\"DP\":0,\"WP\":0,\"GP\":0,\"KP\":0},{\"DP\":25,\"WP\":0,\"GP\":25,\"KP\":0}]},"
                + "{\"ui\":{\"un\":\"Robot 1\",\"pp\":\"" + R.drawable.m_alan + "\"},\"ps\":\"28\",\"st\":["
                + "{\"DP\":0,\"WP\":0,\"GP\":0,\"KP\":0},{\"DP\":3,\"WP\":0,\"GP\":0,\"KP\":25},{\"DP\":0,\"WP\":0,\"GP\":0,\"KP\":0}]}]";
        Intent it = new Intent(RuntimeEnvironment.getApplication(), Score_Board.class).putExtra("A1", a1);
        Score_Board board = Robolectric.buildActivity(Score_Board.class, it).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = board.binding.scoreList;
        assertEquals(3, list.getAdapter().getItemCount());
        // every round's row shows on the board
        assertEquals(3, list.getChildCount());
        // The third row's bottom lying within the list's height shows all three rows fit without
        // scrolling.
        assertTrue(list.getChildAt(2).getBottom() <= list.getHeight());
        ArrayList<String> texts = new ArrayList<>();
        collectTexts(board.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("Ann") && texts.contains("Robot 1"));
        assertTrue(texts.toString(), texts.contains("70") && texts.contains("28"));
        assertTrue(texts.toString(), texts.contains("UC") && texts.contains("GP") && texts.contains("20"));
        // With only two players the third player's text is hidden.
        assertEquals(View.GONE, board.binding.thirdText.getVisibility());
        // verticalLine acts as the close control: clicking it finishes the board.
        board.binding.verticalLine.performClick();
        assertTrue(board.isFinishing());
    }
}
