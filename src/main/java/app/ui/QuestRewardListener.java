/*
 * Closes the quest screen when an ad is shown, fails or is dismissed, and credits collected
 * rewards. collectReward acts only when fromQuest is true. It records the claim either on the
 * achievement data or in the daily quest counters, adds the coins to the stored chip total,
 * reports events, syncs feedback when online and finishes the activity.
 */
package app.ui;

import com.welritia.ginrummyoffline.Activity_Quest;
import com.welritia.ginrummyoffline.DashBoard;
import com.welritia.utils.My_Prefrence_Data;

import app.ui2.AdEventListener;
import app.ui2.DialogHelper;
import app.feedback.FeedbackHelper;
import app.sound.SoundManager;

/** Callback that collects quest/achievement rewards and updates state. */
public final class QuestRewardListener implements AdEventListener {
    public final Activity_Quest quest;

    public QuestRewardListener(Activity_Quest quest) {
        this.quest = quest;
    }

    @Override
    public final void onAdShown() {
        quest.finish();
    }

    @Override
    public final void onAdFailed() {
        quest.finish();
    }

    public final void collectReward(int i, int coins, int oprice, boolean fromQuest) {
        if (fromQuest) {
            SoundManager.play();
            if (quest.achievementData != null) {
                quest.settings.logAnalyticsEvent("Achievement Normal Collect");
                quest.achievementData.markClaimed(i);
            } else {
                // Without achievement data the claim counts as a daily quest: its count drops by
                // oprice and its claim count rises by one. For example, count 7 with oprice 5
                // becomes 2, and 0 claims become 1. An exception is printed and the coins are
                // still added.
                try {
                    quest.settings.logAnalyticsEvent("Quest Normal Collect");
                    int temp;
                    temp = My_Prefrence_Data.getQuestDailyCount(i);
                    My_Prefrence_Data.setQuestDailyCount(i, temp - oprice);
                    temp = My_Prefrence_Data.getQuestDailyClaim(i) + 1;
                    My_Prefrence_Data.editor.putInt("QuestDailyClaim" + i, temp).apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // coinsTarget and the stored chips are set to the same new total, so both hold equal
            // values.
            quest.settings.coinsTarget = My_Prefrence_Data.getChips() + coins;
            My_Prefrence_Data.setChips(quest.settings.coinsTarget);
            if (DashBoard.ironSourceAd != null) {
                DashBoard.ironSourceAd.i(11040, "");
                DashBoard.ironSourceAd.i(11041, "");
            }
            if (DashBoard.ironSourceAd != null) {
                DashBoard.ironSourceAd.i(10021, quest.items.get(i).category + "");
            }
            if (DialogHelper.isNetworkConnected(quest)) {
                FeedbackHelper.sync();
            }
            quest.finish();
        }
    }

    @Override
    public final void onAdDismissed() {
        // finish is skipped when the activity is already closing.
        if (!quest.isFinishing()) quest.finish();
    }
}
