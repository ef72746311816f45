/*
 * Runs the chip-collect sequence on a PlayScreen2. It fills the caller's animations array in place
 * with staggered translate animations and hides the card views. It plays the collect sound, takes
 * the bet off the stored chip balance and starts a counter animator for the chip text. Last, it
 * starts each animation on its card view and hides three overlays.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.TranslateAnimation;

import com.welritia.ginrummyoffline.PlayScreen2;
import com.welritia.utils.MagicTextView;
import com.welritia.utils.My_Prefrence_Data;

import app.ui2.CounterAnimatorListener;
import app.ui2.DialogHelper;
import app.sound.SoundManager;

public final class ChipFlyRunnable implements Runnable {
    public final int fromX;
    public final int fromY;
    public final int toX;
    public final int toY;
    public final PlayScreen2 screen;
    public final TranslateAnimation[] animations;

    public ChipFlyRunnable(PlayScreen2 s, TranslateAnimation[] arr, int rx, int ry, int lx, int ly) {
        screen = s;
        animations = arr;
        fromX = rx;
        fromY = ry;
        toX = lx;
        toY = ly;
    }

    @Override
    public final void run() {
        PlayScreen2 screen = this.screen;
        TranslateAnimation[] animations = this.animations;
        int fromX = this.fromX;
        int fromY = this.fromY;
        int toX = this.toX;
        int toY = this.toY;

        int delay = 0;

        for (int i = 0; i < animations.length; i++) {
            // Both offsets are the same for every card, since they depend only on the four
            // constructor values and half the deck view's height.
            float dx = (float) (fromX - fromY) + ((float) screen.deckView.getHeight() / 2);
            float dy = (float) (toX - toY) + ((float) screen.deckView.getHeight() / 2);
            animations[i] = new TranslateAnimation(0, dx, 0, dy);
            animations[i].setDuration(500);
            // Each animation starts 100 ms after the previous one. With 13 cards the last one
            // begins at 1200 ms and ends at 1700 ms.
            animations[i].setStartOffset(delay);
            delay += 100;
            screen.cardViews[i].setVisibility(View.INVISIBLE);
        }
        screen.soundManager.getClass();
        screen.collectSoundId = SoundManager.playCollectSound();
        DialogHelper dh = screen.dialogHelper;
        MagicTextView chip = screen.chipsText;
        long totalChips = screen.betAmount;
        long local = My_Prefrence_Data.getChips();
        // local is read before setChips, so the counter listener receives the balance from before
        // the deduction. For example, 5000 chips and a bet of 1000 store 4000.
        dh.coinsTarget = local - totalChips;
        local = My_Prefrence_Data.getChips();
        long c = dh.coinsTarget;
        My_Prefrence_Data.setChips(c);
        ValueAnimator counter = new ValueAnimator();
        counter.setObjectValues(1, 100);
        counter.setDuration(2000);
        counter.addUpdateListener(new CounterAnimatorListener(dh, totalChips, chip, local, 2));
        counter.start();

        // Exactly 13 cards are started here, so both animations and screen.cardViews must hold at
        // least 13 entries.
        for (int i = 0; i < 13; i++) {
            screen.cardViews[i].startAnimation(animations[i]);
            animations[i].setAnimationListener(new ChipAnimationListener(screen, i, i));
        }
        screen.overlayOne.setVisibility(View.INVISIBLE);
        screen.overlayTwo.setVisibility(View.INVISIBLE);
        screen.overlayThree.setVisibility(View.INVISIBLE);
    }
}
