package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.welritia.ginrummyoffline.R;
import com.welritia.ginrummyoffline.Real_HowPlay1;

import app.clicks.ViewClicks;

/**
 * Runs one tutorial step, posted on the tutorial's handler. Mode picks the step.
 */
public final class TutorialRunnable implements Runnable {
    public final Real_HowPlay1 play;
    public final int mode;

    public TutorialRunnable(Real_HowPlay1 p, int m) {
        mode = m;
        play = p;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Real_HowPlay1 hp = play; // Slide the card towards the first slot
                // This uses the targets measured in mode 1, so mode 1 must have run first. The
                // deltas are relative to the deck card because TranslateAnimation moves a view
                // from its own position.
                Animation animation = new TranslateAnimation(0, hp.pendingIndex - hp.startX, 0, hp.spareOffset - hp.startY);
                animation.setDuration(200);
                animation.setFillAfter(false);
                hp.binding.flyingCard.bringToFront();
                hp.binding.flyingCard.setVisibility(View.VISIBLE);
                hp.binding.flyingCard.startAnimation(animation);
                animation.setAnimationListener(new HowPlayAnimListener(hp, 2));
                // The hide step is posted with the same 200 ms as the slide. The card disappears
                // when the slide ends instead of snapping back, since fill-after is off.
                hp.handler.postDelayed(new TutorialRunnable(hp, 2), 200);
                break;
            }
            case 1: {
                Real_HowPlay1 hp = play; // Measure view positions and prepare the slide animations
                int[] pos0 = new int[2];
                // getLocationOnScreen gives real positions only after layout, so this step must
                // run once the views are laid out.
                hp.binding.deckCard.getLocationOnScreen(pos0);
                hp.startX = pos0[0];
                hp.startY = pos0[1];
                hp.binding.slotOne.getLocationOnScreen(hp.spareLocation);
                // The card lands left of the slot by scaleWidth(25) and above it by
                // scaleHeight(38), not on its corner.
                hp.pendingIndex = hp.spareLocation[0] - hp.scaleWidth(25);
                hp.spareOffset = hp.spareLocation[1] - hp.scaleHeight(38);
                hp.slideLeftAnim = new TranslateAnimation(0, hp.pendingIndex - hp.startX, 0, hp.spareOffset - hp.startY);
                hp.slideLeftAnim.setDuration(150);
                hp.slideLeftAnim.setFillAfter(false);
                hp.binding.slotTwo.getLocationOnScreen(hp.spareLocation2);
                hp.spareOffset2 = hp.spareLocation2[0] - hp.scaleWidth(25);
                hp.spareOffset3 = hp.spareLocation2[1] - hp.scaleHeight(38);
                hp.slideUpAnim = new TranslateAnimation(0, hp.spareOffset2 - hp.startX, 0, hp.spareOffset3 - hp.startY);
                hp.slideUpAnim.setDuration(150);
                hp.slideUpAnim.setFillAfter(false);
                int[] pos2 = new int[2];
                hp.binding.discardSlot.getLocationOnScreen(pos2);
                hp.targetScreenX = pos2[0];
                hp.targetScreenY = pos2[1];
                break;
            }
            case 2:
                play.binding.flyingCard.setVisibility(View.INVISIBLE);
                break;
            case 3:
                play.binding.tipText.setText(play.getResources().getString(R.string.tip_4)); // Show the next tip and place the pointer
                // Sizes scale from a 720 base. With cardWidth 1080 the height is 1080*150/720 =
                // 225 and the top margin is 135. Integer division truncates.
                ConstraintLayout.LayoutParams lp00 = new ConstraintLayout.LayoutParams(-2, play.display.cardWidth * 150 / 720);
                lp00.topToTop = R.id.frmMain;
                lp00.rightToRight = R.id.frmMain;
                lp00.leftToLeft = R.id.frmMain;
                lp00.topMargin = play.display.cardWidth * 90 / 720;
                play.binding.tipText.setLayoutParams(lp00);
                ConstraintLayout.LayoutParams lp1 = new ConstraintLayout.LayoutParams(play.display.cardWidth * 50 / 720, play.display.cardWidth * 30 / 720);
                lp1.bottomToBottom = R.id.frmtable;
                lp1.leftToLeft = R.id.userCard;
                lp1.leftMargin = play.display.cardWidth * 90 / 720;
                lp1.bottomMargin = play.display.cardWidth * 5 / 720;
                play.binding.pointerHand.setLayoutParams(lp1);
                Log.e("===>><>>>>><==<>>><><<><><>====><>><><<>><", "TutorialTwoPopup: 3");
                play.binding.pointerHand.setVisibility(View.VISIBLE);
                play.showTutorialPanel();
                break;
            case 4: {
                Real_HowPlay1 hp = play; // Show the next tip, hide the pointer and wait for the button
                hp.binding.tipText.setText(hp.getResources().getString(R.string.tip_12));
                ConstraintLayout.LayoutParams p = new ConstraintLayout.LayoutParams(-2, hp.display.cardWidth * 80 / 720);
                p.topToTop = R.id.frmtable;
                p.rightToRight = R.id.frmMain;
                p.leftToLeft = R.id.frmMain;
                hp.binding.tipText.setLayoutParams(p);
                hp.showTutorialPanel();
                // Any running pointer animation is cleared before the pointer is hidden.
                if (hp.binding.pointerHand.getAnimation() != null) {
                    hp.binding.pointerHand.clearAnimation();
                }
                hp.binding.pointerHand.setVisibility(View.GONE);
                hp.binding.tipArrow.setVisibility(View.GONE);
                // From here the tutorial waits for a tap on the show button, handled by
                // TutorialButtonListener mode 2.
                ViewClicks.of(hp.binding.showButton).setListener(new TutorialButtonListener(hp, 2));
                break;
            }
            case 5:
                play.binding.flyingCard.setVisibility(View.INVISIBLE);
                break;
            default:
                // Mode 6, posted by TutorialButtonListener, and every other unlisted mode land
                // here.
                play.setTutorialStep(2);
                break; // Advance to the next tutorial step
        }

    }
}
