/*
 * Drives the end of a card-move animation on the how-to-play screen. At the start it plays the
 * card sound. At the end it blanks the eighth card view and re-lays out the hand. It then either
 * drops that card and shows c10 on the open pile, or keeps the list, shows f13 and, if a handler
 * exists, posts a follow-up step 500 ms later.
 */
package app.ui;

import android.os.Handler;
import android.view.animation.Animation;

import com.welritia.ginrummyoffline.R;
import com.welritia.ginrummyoffline.Real_HowPlay1;

import app.sound.SoundManager;

public final class HowPlayAnimationListener implements Animation.AnimationListener {
    public final Real_HowPlay1 play;
    public final boolean showBack;

    @Override
    public final void onAnimationStart(Animation animation) {
        this.play.soundManager.getClass();
        SoundManager.playCardSound();
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        if (this.showBack) {
            this.play.cardViews[7].setImageResource(0);
            // Removing index 7 before layoutCards means the layout runs on seven names.
            this.play.cardNames.remove(7);
            Real_HowPlay1 real_HowPlay1 = this.play;
            real_HowPlay1.binding.openCard.setBackground(real_HowPlay1.getResources().getDrawable(R.drawable.c10));
            this.play.layoutCards(-1, false);
            return;
        }
        this.play.cardViews[7].setImageResource(0);
        this.play.layoutCards(-1, false);
        Real_HowPlay1 real_HowPlay12 = this.play;
        real_HowPlay12.binding.openCard.setBackground(real_HowPlay12.getResources().getDrawable(R.drawable.f13));
        Handler handler = this.play.handler;
        if (handler != null) {
            handler.postDelayed(new androidx.activity.d_2(this, 24), 500);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    public HowPlayAnimationListener(Real_HowPlay1 real_HowPlay1, boolean z) {
        this.play = real_HowPlay1;
        this.showBack = z;
    }
}
