/*
 * Handles clicks on Real_HowPlay1 tutorial controls, with the step chosen by the constructor mode.
 * Mode 0 reacts to the deck tap, 1 skips the tutorial, 2 runs the closing zoom, and any other
 * value hides the start button. Mode 0 and the default hand off to a TutorialRunnable posted 500
 * ms later on the screen's handler, which is how the tutorial advances to its next step.
 */
package app.ui;

import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.welritia.ginrummyoffline.Real_HowPlay1;

import app.ui2.DialogHelper;
import app.sound.SoundManager;

import java.util.Objects;

public final class TutorialButtonListener implements View.OnClickListener {
    public final int mode;
    public final Real_HowPlay1 play;

    public TutorialButtonListener(Real_HowPlay1 p, int m) {
        mode = m;
        play = p;
    }

    @Override
    public final void onClick(View v) {
        Real_HowPlay1 hp;
        switch (mode) {
            case 0:
                hp = play; // Animate the tapped card and show the next tip
                hp.soundManager.getClass();
                SoundManager.playClick();
                hp.binding.deckView.startAnimation(hp.clickAnimation);
                hp.movePointerToCard(1);
                // The deck is made unclickable right after the tap, so a second tap cannot post
                // another step.
                hp.binding.deckView.setClickable(false);
                Handler h = hp.handler;
                if (Objects.nonNull(h)) {
                    // TutorialRunnable mode 3 shows tip_4 and places the pointer 500 ms after the
                    // tap.
                    h.postDelayed(new TutorialRunnable(hp, 3), 500);
                }
                break;
            case 1:
                hp = play; // Stop the sound and skip the tutorial
                hp.soundManager.getClass();
                SoundManager.playClick();
                // stopSound is called only when soundId is nonzero.
                if (hp.soundId != 0) {
                    hp.soundManager.getClass();
                    int i = hp.soundId;
                    SoundManager.stopSound(i);
                }
                hp.binding.closeButton.startAnimation(hp.clickAnimation);
                hp.finish();
                // The event is logged after finish, because finish only schedules the activity to
                // close and the rest of onClick still runs.
                hp.dialogHelper.logAnalyticsEvent("Tutorial Skip.");
                break;
            case 2:
                hp = play; // End of the tutorial: grow the result view towards the screen centre
                if (hp.binding.pointerView.getAnimation() != null) {
                    hp.binding.pointerView.clearAnimation();
                }
                hp.hideTutorialText();
                hp.binding.pointerView.setVisibility(View.GONE);
                hp.binding.showButton.setClickable(false);
                hp.binding.showButton.setVisibility(View.INVISIBLE);
                hp.animateCardToTarget(7, true);
                hp.binding.zoomView.setVisibility(View.VISIBLE);
                int[] screen = new int[2];
                hp.binding.zoomView.getLocationOnScreen(screen);
                // getLocationOnScreen fills x then y, so screenW and screenH hold the view's
                // screen coordinates, not a size.
                int screenW = screen[0];
                int screenH = screen[1];
                DialogHelper dh = hp.dialogHelper;
                int w = dh.cardWidth / 2;
                int h1 = dh.screenHeight / 2;
                // AnimationSet(true) shares one interpolator between its children, and both
                // children run together for 1000 ms.
                AnimationSet set = new AnimationSet(true);
                // Pivot type 1 is Animation.RELATIVE_TO_SELF with 0.5, so the view scales tenfold
                // about its own centre.
                ScaleAnimation growAnim = new ScaleAnimation(1.0f, (float) 10, 1.0f, (float) 10, 1, 0.5f, 1, 0.5f);
                growAnim.setDuration(1000);
                growAnim.setFillAfter(false);
                // The view moves from its screen position to half of cardWidth across and half of
                // screenHeight down. At x = 300 with cardWidth 1280, it moves 340 to the right.
                TranslateAnimation moveAnim = new TranslateAnimation(0, w - screenW, 0, h1 - screenH);
                moveAnim.setDuration(1000);
                moveAnim.setFillAfter(false);
                set.addAnimation(growAnim);
                set.addAnimation(moveAnim);
                hp.binding.zoomView.startAnimation(set);
                set.setAnimationListener(new HowPlayAnimListener(hp, 5));
                hp.binding.targetHighlightView.clearAnimation();
                break;
            default:
                hp = play; // Hide the start button and advance the tutorial
                hp.hideTutorialText();
                hp.binding.startButton.setClickable(false);
                hp.binding.startButton.clearAnimation();
                hp.binding.startButton.setVisibility(View.INVISIBLE);
                if (hp.binding.pointerView.getAnimation() != null) {
                    hp.binding.pointerView.clearAnimation();
                }
                hp.binding.pointerView.setVisibility(View.GONE);
                // TutorialRunnable has no case for mode 6, so its default runs and moves the
                // pointer to card 2.
                hp.handler.postDelayed(new TutorialRunnable(hp, 6), 500);
                break;
        }

    }
}
