/*
 * Runs one delayed tutorial step on Real_HowPlay1, picked by the constructor mode. It is posted on
 * the screen's handler by the tutorial's click listeners and by itself. Case 1 measures the screen
 * positions of the deck, two slots and the open card, and stores them on the screen along with two
 * pointer animations. Case 0 reads the positions that case 1 writes. Other cases show tips sized
 * from cardWidth, hide the flying card or move the pointer.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.welritia.ginrummyoffline.R;
import com.welritia.ginrummyoffline.Real_HowPlay1;

import app.clicks.ViewClicks;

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
                // The card slides by the offset from the deck position to openX and openY, which
                // case 1 computed.
                Animation animation = new TranslateAnimation(0, hp.openX - hp.pointerStartX, 0, hp.openY - hp.pointerStartY);
                animation.setDuration(200);
                animation.setFillAfter(false);
                hp.binding.flyingCard.bringToFront();
                hp.binding.flyingCard.setVisibility(View.VISIBLE);
                hp.binding.flyingCard.startAnimation(animation);
                animation.setAnimationListener(new HowPlayAnimListener(hp, 2));
                // Mode 2 is posted after the same 200 ms the slide lasts, so the flying card is
                // hidden as the slide ends.
                hp.handler.postDelayed(new TutorialRunnable(hp, 2), 200);
                break;
            }
            case 1: {
                Real_HowPlay1 hp = play; // Measure view positions and prepare the slide animations
                int[] pos0 = new int[2];
                hp.binding.deckView.getLocationOnScreen(pos0);
                hp.pointerStartX = pos0[0];
                hp.pointerStartY = pos0[1];
                hp.binding.slotOne.getLocationOnScreen(hp.pointerLocation);
                // Slot positions are shifted left by scaleWidth(25) and up by scaleHeight(38)
                // before being used as targets.
                hp.openX = hp.pointerLocation[0] - hp.scaleWidth(25);
                hp.openY = hp.pointerLocation[1] - hp.scaleHeight(38);
                // Both pointer animations start from the deck position and last 150 ms. With
                // fillAfter false, the view returns to its layout position at the end.
                hp.pointerAnimationStepOne = new TranslateAnimation(0, hp.openX - hp.pointerStartX, 0, hp.openY - hp.pointerStartY);
                hp.pointerAnimationStepOne.setDuration(150);
                hp.pointerAnimationStepOne.setFillAfter(false);
                hp.binding.slotTwo.getLocationOnScreen(hp.startLocation);
                hp.extraTargetX = hp.startLocation[0] - hp.scaleWidth(25);
                hp.extraTargetY = hp.startLocation[1] - hp.scaleHeight(38);
                hp.pointerAnimationStepTwo = new TranslateAnimation(0, hp.extraTargetX - hp.pointerStartX, 0, hp.extraTargetY - hp.pointerStartY);
                hp.pointerAnimationStepTwo.setDuration(150);
                hp.pointerAnimationStepTwo.setFillAfter(false);
                int[] pos2 = new int[2];
                hp.binding.openCard.getLocationOnScreen(pos2);
                hp.targetScreenX = pos2[0];
                hp.targetScreenY = pos2[1];
                break;
            }
            case 2:
                play.binding.flyingCard.setVisibility(View.INVISIBLE);
                break;
            case 3:
                play.binding.tutorialText.setText(play.getResources().getString(R.string.tip_4)); // Show the next tip and place the pointer
                // -2 is WRAP_CONTENT, and heights and margins scale cardWidth against a base of
                // 720. With cardWidth 1440, the text is 300 high with a top margin of 180, using
                // integer division.
                ConstraintLayout.LayoutParams lp00 = new ConstraintLayout.LayoutParams(-2, play.dialogHelper.cardWidth * 150 / 720);
                lp00.topToTop = R.id.frmMain;
                lp00.rightToRight = R.id.frmMain;
                lp00.leftToLeft = R.id.frmMain;
                lp00.topMargin = play.dialogHelper.cardWidth * 90 / 720;
                play.binding.tutorialText.setLayoutParams(lp00);
                // With cardWidth 720, the pointer is 50 by 30, sits 90 in from userCard's left
                // edge and 5 up from frmtable's bottom.
                ConstraintLayout.LayoutParams lp1 = new ConstraintLayout.LayoutParams(play.dialogHelper.cardWidth * 50 / 720, play.dialogHelper.cardWidth * 30 / 720);
                lp1.bottomToBottom = R.id.frmtable;
                lp1.leftToLeft = R.id.userCard;
                lp1.leftMargin = play.dialogHelper.cardWidth * 90 / 720;
                lp1.bottomMargin = play.dialogHelper.cardWidth * 5 / 720;
                play.binding.pointerView.setLayoutParams(lp1);
                Log.e("===>><>>>>><==<>>><><<><><>====><>><><<>><", "TutorialTwoPopup: 3");
                play.binding.pointerView.setVisibility(View.VISIBLE);
                play.showTutorialText();
                break;
            case 4: {
                Real_HowPlay1 hp = play; // Show the next tip, hide the pointer and wait for the button
                hp.binding.tutorialText.setText(hp.getResources().getString(R.string.tip_12));
                ConstraintLayout.LayoutParams p = new ConstraintLayout.LayoutParams(-2, hp.dialogHelper.cardWidth * 80 / 720);
                p.topToTop = R.id.frmtable;
                p.rightToRight = R.id.frmMain;
                p.leftToLeft = R.id.frmMain;
                hp.binding.tutorialText.setLayoutParams(p);
                hp.showTutorialText();
                if (hp.binding.pointerView.getAnimation() != null) {
                    hp.binding.pointerView.clearAnimation();
                }
                hp.binding.pointerView.setVisibility(View.GONE);
                hp.binding.indicatorArrow.setVisibility(View.GONE);
                // The show button gets TutorialButtonListener mode 2, the closing zoom step, so
                // the tutorial continues only when that button is tapped.
                ViewClicks.of(hp.binding.showButton).setListener(new TutorialButtonListener(hp, 2));
                break;
            }
            case 5:
                // Mode 5 does the same as mode 2 and only hides the flying card.
                play.binding.flyingCard.setVisibility(View.INVISIBLE);
                break;
            default:
                // Any mode outside 0 to 5, including the 6 posted by TutorialButtonListener, moves
                // the pointer to card 2.
                play.movePointerToCard(2);
                break; // Advance to the next tutorial step
        }

    }
}
