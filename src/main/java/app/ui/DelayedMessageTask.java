package app.ui;

import com.welritia.ginrummyoffline.PlayScreen2;

/**
 * A table step posted with a JSON message. Kind 2: the game result goes on to the final screen.
 */
public final class DelayedMessageTask implements Runnable {
    public final PlayScreen2 target;
    public final String json;
    public final int kind;

    public DelayedMessageTask(PlayScreen2 target, String json, int kind) {
        this.target = target;
        this.json = json;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            target.showResult(json);
        }
    }
}
