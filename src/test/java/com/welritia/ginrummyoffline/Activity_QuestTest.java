/*
 * Robolectric tests of Activity_Quest, opened with the "quest" extra true for daily quests and
 * false for lifetime achievements. Each test seeds counts and claim levels in preferences, reads
 * the rows' texts and buttons, and after a claim checks the chip balance and the stored progress.
 */
package com.welritia.ginrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.welritia.utils.My_Prefrence_Data;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adapters.QuestAdapter;
import app.databinding.QuestBaseBinding;

/** Daily quests and lifetime achievements, opened as the lobby opens them. */
@RunWith(RobolectricTestRunner.class)
public class Activity_QuestTest {

    @Before
    public void setUp() {
        // Every test starts with 15000 chips, so each payout shows as the balance above that.
        My_Prefrence_Data.editor.clear().putBoolean("Add", false)
                .putInt("Screen_probability_daily_quest", 0).putInt("Screen_probability_achievement", 0)
                .putLong("chips", 15000).commit();
    }

    private static Activity_Quest open(boolean quest) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Quest.class).putExtra("quest", quest);
        Activity_Quest activity = Robolectric.buildActivity(Activity_Quest.class, intent).setup().get();
        // Two seconds of looper time let the list lay out, so row() finds view holders.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    private static QuestBaseBinding row(Activity_Quest activity, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which would
        // fail here on .binding.
        return ((QuestAdapter.QuestHolder) activity.questList.findViewHolderForAdapterPosition(position)).binding;
    }

    @Test
    public void dailyQuestRowsShowProgressAndClaimPaysReward() {
        // Daily task 0 has 6 done against a target of 5, and task 1 has 4.
        My_Prefrence_Data.editor.putInt("QuestDailyCount0", 6).putInt("QuestDailyCount1", 4).commit();
        Activity_Quest activity = open(true);

        assertEquals(5, activity.questList.getAdapter().getItemCount());
        QuestBaseBinding first = row(activity, 0);
        assertEquals("Big Gin(Normal Mode)", first.titleText.getText().toString());
        // Progress over the target is shown capped, so 6 reads as 5 of 5.
        assertEquals("Completed 5 of 5", first.statusText.getText().toString());
        assertEquals(5, first.progressBar.getMax());
        assertTrue(first.button1.isEnabled());
        // one short of the target: not claimable yet
        assertEquals("Completed 4 of 5", row(activity, 1).statusText.getText().toString());
        assertFalse(row(activity, 1).button1.isEnabled());

        first.button1.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Claiming pays 17000 − 15000 = 2000, takes the target off the count (6 − 5 = 1) and
        // raises the claim level to 1; the screen then closes.
        assertEquals(17000, My_Prefrence_Data.getChips());
        assertEquals(1, My_Prefrence_Data.getQuestDailyCount(0));
        assertEquals(1, My_Prefrence_Data.getQuestDailyClaim(0));
        assertTrue(activity.isFinishing());

        // the next step's target is 7 and pays 3000; after all six steps the row is done
        activity = open(true);
        assertEquals("Completed 1 of 7", row(activity, 0).statusText.getText().toString());
        // Claim level 6 marks every step claimed, so the row shows the done text and cannot be
        // claimed.
        My_Prefrence_Data.editor.putInt("QuestDailyClaim0", 6).commit();
        activity = open(true);
        assertEquals("ALL ARE CLAIMED", row(activity, 0).statusText.getText().toString());
        assertFalse(row(activity, 0).button1.isEnabled());
    }

    // A stored list need not hold its tasks in task_id order, nor every id up to its length.
    @Test
    public void storedQuestListIsReadByTaskId() {
        // Task 2 is listed before task 0 and task 1 is absent; rows follow task_id, not list
        // order.
        My_Prefrence_Data.editor.putString("quest_daily_array", "[{\"task_id\": \"2\", \"task_name\": \"Knock\", \"array_time\": [5], \"array_reward\": [100]},"
                + " {\"task_id\": \"0\", \"task_name\": \"Big Gin\", \"array_time\": [5], \"array_reward\": [100]}]").commit();
        Activity_Quest activity = open(true);

        assertEquals("Big Gin", row(activity, 0).titleText.getText().toString());
        // no task 1 is configured, so row 1 has nothing to claim
        assertFalse(row(activity, 1).button1.isEnabled());
    }

    @Test
    public void doubleClaimAfterVideoPaysTwice() {
        My_Prefrence_Data.editor.putInt("QuestDailyCount2", 5).commit();
        Activity_Quest activity = open(true);

        row(activity, 2).button2.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The balance rises by 4000, the count drops by the target (5 − 5 = 0), and the claim
        // level becomes 1.
        assertEquals(19000, My_Prefrence_Data.getChips());
        assertEquals(0, My_Prefrence_Data.getQuestDailyCount(2));
        assertEquals(1, My_Prefrence_Data.getQuestDailyClaim(2));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void achievementClaimMovesToNextLevel() {
        // Lifetime task 3 has 20 done against a first target of 15; task 4 has 14 and is not
        // claimable.
        My_Prefrence_Data.editor.putInt("LifeTimeCount3", 20).putInt("LifeTimeCount4", 14).commit();
        Activity_Quest activity = open(false);

        assertEquals("Completed 15 of 15", row(activity, 3).statusText.getText().toString());
        assertTrue(row(activity, 3).button1.isEnabled());
        assertFalse(row(activity, 4).button1.isEnabled());

        row(activity, 3).button1.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The claim pays 20000 − 15000 = 5000 and, unlike a daily claim, leaves the lifetime count
        // at 20.
        assertEquals(20000, My_Prefrence_Data.getChips());
        assertEquals(1, My_Prefrence_Data.getLifeTimeClaimCount(3));
        assertEquals(20, My_Prefrence_Data.getLifeTimeCount(3));
        assertTrue(activity.isFinishing());

        activity = open(false);
        // The next level's target is 25, so 20 is shown uncapped and cannot be claimed yet.
        assertEquals("Completed 20 of 25", row(activity, 3).statusText.getText().toString());
        assertFalse(row(activity, 3).button1.isEnabled());
    }
}
