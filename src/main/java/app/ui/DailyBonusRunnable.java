/*
 * Runs one of several steps for the daily bonus screen, chosen by mode. Modes 0 and 1 post a new
 * instance onto the UI thread with mode 3 or 2, so the finishing call and the chip burst run
 * there. Mode 2 shows the burst, and modes 4 and up close the activity.
 */
package app.ui;

import android.view.animation.LinearInterpolator;

import com.welritia.ginrummyoffline.DailyBonus3;
import com.welritia.ginrummyoffline.R;
import com.ironsource.sr;

import app.promo.ParticleEmitter;
import app.initializer.ParticleVelocityInit;
import app.initializer.ParticleSizeInit;
import app.initializer.ParticleRotationInit;
import app.initializer.ParticleAlphaInit;
import app.modifier.AlphaModifier;
import app.modifier.TimedModifier;

public final class DailyBonusRunnable implements Runnable {
    public final int mode;
    public final DailyBonus3 activity;

    public DailyBonusRunnable(DailyBonus3 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch(mode) {
        case 0: {
            DailyBonus3 activity = this.activity;
            sr listener = DailyBonus3.adListener;

            activity.runOnUiThread(new DailyBonusRunnable(activity, 3));
            break;
        }
        case 1: {
            DailyBonus3 activity = this.activity;
            sr listener1 = DailyBonus3.adListener;

            activity.runOnUiThread(new DailyBonusRunnable(activity, 2));
            break;
        }
        case 2: {
            DailyBonus3 activity = this.activity;

            // The loop bound is inclusive, so a currentDay of 2 builds three emitters. Each fires
            // 10 particles from the same image, middleChipImages[currentDay], for 30 in all.
            for (int index = 0; index <= activity.currentDay; index++) {
                ParticleEmitter emitter = new ParticleEmitter(activity, 10, R.drawable.chip_blue);

                emitter.initializers.add(new ParticleVelocityInit(-0.2F * emitter.dpToPx, 0.2F * emitter.dpToPx, -0.2F * emitter.dpToPx, 0.04F * emitter.dpToPx));
                emitter.initializers.add(new ParticleSizeInit(6.0E-5F, 6.0E-5F, 90, 90));
                emitter.initializers.add(new ParticleRotationInit());
                emitter.initializers.add(new ParticleAlphaInit());
                // Fades each particle over the last 250 ms of its lifetime; with a timeToLive of
                // 1000, the fade runs from 750 to 1000.
                emitter.modifiers.add(new AlphaModifier(emitter.timeToLive - 250L, emitter.timeToLive, new LinearInterpolator()));
                emitter.modifiers.add(new TimedModifier(0.0F, 0.75F, 750L));
                emitter.oneShot(10, activity.middleChipImages[activity.currentDay]);
            }
            break;
        }
        case 3: {
            // Uses the activity's static finish helper instead of calling finish directly, as
            // modes 4 and up do.
            DailyBonus3.finishNow(this.activity);
            break;
        }
        case 4: {
            DailyBonus3 activity = this.activity;

            activity.finish();
            break;
        }
        default: {
            DailyBonus3 activity = this.activity;

            activity.finish();
        }
        }

    }
}
