// Stands in for the SDK start-up call the Application makes in onCreate (an unserved SDK's
// static init(Context)); nothing to start on this machine.
package quest;

import android.content.Context;

public final class QuestWrapper {

    public static void init(Context context) {
    }
}
