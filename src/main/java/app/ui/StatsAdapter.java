package app.ui;

import com.welritia.ginrummyoffline.RoundWinner;

/** The round-winner screen a confetti burst belongs to (ViewActionRunnable kind 10). */
public final class StatsAdapter {
    public final RoundWinner host;

    public StatsAdapter(RoundWinner host) {
        this.host = host;
    }
}
