/*
 * Redraws the quest list when a Handler message with code 1004 arrives by notifying the activity's
 * quest adapter. It returns false in every case, so the Handler's own handleMessage still runs
 * afterwards.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.welritia.ginrummyoffline.Activity_Quest;

/** Handler callback that refreshes the quest list on updates. */
public final class QuestMessageHandler implements Handler.Callback {
    public final Activity_Quest quest;

    public QuestMessageHandler(Activity_Quest quest) {
        this.quest = quest;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what == 1004) {
            quest.questAdapter.notifyDataSetChanged();
        }
        return false;
    }
}
