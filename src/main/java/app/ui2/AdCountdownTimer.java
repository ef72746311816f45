/*
 * Ten-second countdown that ticks each second. Each tick sets a SwagPoints progress value, and
 * when the countdown ends it hands control back to the GoogleAdsManager.
 */
package app.ui2;

import android.app.Activity;
import android.os.CountDownTimer;

import com.welritia.utils.GoogleAdsManager;
import com.welritia.utils.SwagPoints;

public final class AdCountdownTimer extends CountDownTimer {
    public final GoogleAdsManager manager;
    public final SwagPoints points;
    public final Activity activity;

    public AdCountdownTimer(GoogleAdsManager googleAdsManager, SwagPoints swagPoints, Activity activity) {
        super(10000, 1000);
        this.manager = googleAdsManager;
        this.points = swagPoints;
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        GoogleAdsManager.onCountdownFinished(this.manager, this.activity);
        // The counting flag is cleared only after the manager's finish handler has run.
        this.manager.isCountingDown = false;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Maps the remaining time to a 0 to 100 scale: at 7000 ms left, 7000 / 100 = 70, so the
        // value set is 100 - 70 = 30.
        this.points.setPoints(100 - ((int) (millisUntilFinished / 100)));
    }
}
