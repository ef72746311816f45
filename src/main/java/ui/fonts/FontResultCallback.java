/*
 * Receives a finished FontResult and hands it on, with taskId choosing where it goes. Task 0
 * passes it to a single QuestReward target and replaces a null result with a -3 failure. Any other
 * task treats target as a font key. It takes that key's list of waiting ResultConsumers out of
 * TypefaceLoader.pendingRequests while holding TypefaceLoader.lock, then gives the result to each
 * consumer in list order.
 */
package ui.fonts;

import java.util.ArrayList;

import collection.KeyedArrayMap;

import util.ResultConsumer;

public final class FontResultCallback implements ResultConsumer {

    public final Object target;
    public final int taskId;

    public FontResultCallback(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }

    public final void deliver(FontResult result) {
        switch (this.taskId) {
            case 0:
                if (result == null) {
                    result = new FontResult(-3);
                }

                ((app.workspec.QuestReward) this.target).onResult(result);
                break;
            default:
                ArrayList arrayList;
                // The list is removed under the lock, so a later delivery for the same key finds
                // null and returns early. The consumers are called only after the lock is
                // released.
                synchronized (TypefaceLoader.lock) {
                    KeyedArrayMap pending = TypefaceLoader.pendingRequests;
                    arrayList = (ArrayList) pending.getOrDefault((String) this.target, null);
                    if (arrayList == null) {
                        return;
                    }

                    pending.remove((String) this.target);
                }
                for (int i = 0; i < arrayList.size(); i++) {
                    ((ResultConsumer) arrayList.get(i)).accept(result);
                }
                break;
        }
    }

    @Override
    public final void accept(Object object) {
        switch (this.taskId) {
            case 0:
                deliver((FontResult) object);
                return;
            default:
                deliver((FontResult) object);
                return;
        }
    }
}
