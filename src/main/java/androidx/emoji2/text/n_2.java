package androidx.emoji2.text;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ui.TableTimer;

/**
 * Table step after the game-end reset (kind 4): refreshes the seat widgets before the final
 * result opens.
 */
public final class n_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final JSONArray cards;
    public final JSONObject data;

    public n_2(int kind, Object first, JSONArray cards, JSONObject data) {
        this.kind = kind;
        this.first = first;
        this.cards = cards;
        this.data = data;
    }

    @Override
    public final void run() {
        if (kind == 4) {
            ((TableTimer) first).screen.updateViews();
        }
    }
}
