/*
 * Drives the steps of the how-to-play tutorial screen as card animations start and end, with mode
 * choosing the step. On start, each mode plays the card sound, except mode 5, which plays the end
 * sound; mode 1 also keeps the returned sound id and raises the flying card. On end, most modes
 * hide the flying card, count one more drawn card in spareFlag and show 52 minus that count. They
 * then schedule a runnable on the screen's handler, show a pointer, or set up the second tip; mode
 * 5 instead opens Round_Tut and closes this screen.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.welritia.ginrummyoffline.R;
import com.welritia.ginrummyoffline.Real_HowPlay1;
import com.welritia.ginrummyoffline.Round_Tut;

import app.promo.StoreViewModel;

import java.util.ArrayList;

import app.sound.SoundManager;

public final class HowPlayAnimListener implements Animation.AnimationListener {

    /**
     * Values 0 to 6 have their own branches in both callbacks. Any other value takes default,
     * which on end shows pointer 2.
     */
    public final int mode;
    public final Real_HowPlay1 play;


    public HowPlayAnimListener(Real_HowPlay1 play, int mode) {
        this.mode = mode;
        this.play = play;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (mode) {
            case 0 -> {
                play.binding.flyingCard.setVisibility(View.INVISIBLE);
                play.spareFlag++;
                // The label shows the cards left in a 52-card deck. When the increment makes
                // spareFlag 1, the string passed is "51".
                play.storeViewModel.setColor(String.valueOf(52 - play.spareFlag));
                Handler handler = play.handler;
                // Without a handler nothing is scheduled, so the tutorial does not move past this
                // step.
                if (handler != null) {
                    // The runnable carries this listener and code 25 and runs 500 ms after the
                    // card lands. Modes 1 to 3 use codes 26 to 28 the same way.
                    handler.postDelayed(new androidx.activity.d_2(this, 25), 500);
                    return;
                }
                return;
            }
            case 1 -> {
                play.binding.flyingCard.setVisibility(View.INVISIBLE);
                // Mode 1 leaves spareFlag unchanged. It only swaps the open card's face once the
                // flying card lands, then waits 1000 ms instead of 500.
                play.binding.openCard.setBackground(play.getResources().getDrawable(R.drawable.k3));
                Handler handler2 = play.handler;
                if ((handler2 != null)) {
                    handler2.postDelayed(new androidx.activity.d_2(this, 26), 1000);
                    return;
                }
                return;
            }
            case 2 -> {
                play.binding.flyingCard.setVisibility(View.INVISIBLE);
                play.spareFlag++;
                play.storeViewModel.setColor(String.valueOf(52 - play.spareFlag));
                Handler handler = play.handler;
                if (handler != null) {
                    handler.postDelayed(new androidx.activity.d_2(this, 27), 500);
                }
                return;
            }
            case 3 -> {
                play.binding.flyingCard.setVisibility(View.INVISIBLE);
                play.binding.openCard.setBackground(play.getResources().getDrawable(R.drawable.l11));
                // This branch has no null check, so it requires handler to be set.
                play.handler.postDelayed(new androidx.activity.d_2(this, 28), 500);
                return;
            }
            case 4 -> {
                play.binding.flyingCard.setVisibility(View.INVISIBLE);
                play.spareFlag++;
                play.storeViewModel.setColor(String.valueOf(52 - play.spareFlag));
                // Below 21, the player is pointed at the next draw. At 21 the tip starts:
                // spareFlag is raised once more to 22, so the label then shows "30".
                if (play.spareFlag < 21) {
                    play.showPointer(0);
                } else {
                    // These seven names replace cardNames, and mode 6 later reads them by
                    // selectedCardIndex.
                    play.cardNames = new ArrayList();
                    play.cardNames.add("c1");
                    play.cardNames.add("k1");
                    play.cardNames.add("l1");
                    play.cardNames.add("f1");
                    play.cardNames.add("l2");
                    play.cardNames.add("c10");
                    play.cardNames.add("f13");
                    // This needs at least four entries in cardOverlayViews.
                    play.cardOverlayViews[0].setBackgroundResource(R.color.trans_green);
                    play.cardOverlayViews[1].setBackgroundResource(R.color.trans_green);
                    play.cardOverlayViews[2].setBackgroundResource(R.color.trans_green);
                    play.cardOverlayViews[3].setBackgroundResource(R.color.trans_green);
                    play.spareFlag++;
                    play.binding.openCard.setBackground(play.getResources().getDrawable(R.drawable.k13));
                    play.storeViewModel.setColor(String.valueOf(52 - play.spareFlag));
                    StoreViewModel storeViewModel = play.storeViewModel;
                    storeViewModel.title = "22 / 10";
                    // title is a plain field, so the change is signalled by hand for the bound
                    // view to refresh.
                    storeViewModel.notifyPropertyChanged(30);
                    play.layoutCards(-1, false);
                    play.highlightAnimation = AnimationUtils.loadAnimation(play.getApplicationContext(), R.anim.profile_progress_ring_scale);
                    play.binding.ringView.startAnimation(play.highlightAnimation);
                    play.binding.tutorialText.setText(play.getResources().getString(R.string.tip_2));
                    // Sizes scale from a 720-unit design to cardHeight with truncating integer
                    // division, and -2 is WRAP_CONTENT. With cardHeight 1000, the text is 152 high
                    // with a top margin of 125.
                    ConstraintLayout.LayoutParams constraintParams = new ConstraintLayout.LayoutParams(-2, (play.dialogHelper.cardHeight * 110) / 720);
                    constraintParams.topToTop = R.id.frmMain;
                    constraintParams.rightToRight = R.id.frmMain;
                    constraintParams.leftToLeft = R.id.frmMain;
                    constraintParams.topMargin = (play.dialogHelper.cardHeight * 90) / 720;
                    play.binding.tutorialText.setLayoutParams(constraintParams);
                    // With cardHeight 1000, the arrow is 69 by 41, with a left margin of 125 and a
                    // bottom margin of 6. It sits above frmtable and is aligned to userCard.
                    ConstraintLayout.LayoutParams constraintParams2 = new ConstraintLayout.LayoutParams((play.dialogHelper.cardHeight * 50) / 720, (play.dialogHelper.cardHeight * 30) / 720);
                    constraintParams2.bottomToTop = R.id.frmtable;
                    constraintParams2.leftToLeft = R.id.userCard;
                    constraintParams2.leftMargin = (play.dialogHelper.cardHeight * 90) / 720;
                    constraintParams2.bottomMargin = (play.dialogHelper.cardHeight * 5) / 720;
                    play.binding.indicatorArrow.setLayoutParams(constraintParams2);
                    Log.e("===>><>>>>><==<>>><><<><><>====><>><><<>><", "TutorialTwoPopup: 1");
                    play.binding.indicatorArrow.setVisibility(View.VISIBLE);
                    // indicatorAnimation must already be loaded, because it is started here.
                    play.binding.indicatorArrow.startAnimation(play.indicatorAnimation);
                    play.showTutorialText();
                }
                return;
            }
            case 5 -> {
                play.binding.pointerView.setVisibility(View.INVISIBLE);
                play.binding.pointerView.clearAnimation();
                // finish() follows startActivity, so this screen leaves the back stack once
                // Round_Tut is opened.
                play.startActivity(new Intent(play, Round_Tut.class));
                play.finish();
                return;
            }
            case 6 -> {
                play.binding.flyingCard.setVisibility(View.INVISIBLE);
                play.spareFlag++;
                play.storeViewModel.setColor(String.valueOf(52 - play.spareFlag));
                play.showPointer(1);
                // Both indexes advance before the lookup. hintCardIndex aims the next deal; the new
                // selectedCardIndex must be valid in cardViews and cardNames.
                play.selectedCardIndex++;
                play.hintCardIndex++;
                // The name, such as "c10", is resolved to a drawable id by name at run time.
                // getIdentifier returns 0 when no drawable has that name.
                play.cardViews[play.selectedCardIndex].setImageResource(play.getResources().getIdentifier((String) play.cardNames.get(play.selectedCardIndex), "drawable", play.getPackageName()));
            }
            default -> {
                play.binding.flyingCard.setVisibility(View.INVISIBLE);
                play.spareFlag++;
                play.storeViewModel.setColor(String.valueOf(52 - play.spareFlag));
                play.showPointer(2);
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (mode) {
            case 0 -> {
                play.soundManager.getClass();
                SoundManager.playCardSound();
                return;
            }
            case 1 -> {
                play.soundManager.getClass();
                // Only this mode keeps the sound id, in play.soundId. bringToFront then draws the
                // flying card above its siblings.
                play.soundId = SoundManager.playCardSound();
                play.binding.flyingCard.bringToFront();
                return;
            }
            case 2 -> {
                play.soundManager.getClass();
                SoundManager.playCardSound();
                return;
            }
            case 3 -> {
                play.soundManager.getClass();
                SoundManager.playCardSound();
                return;
            }
            case 4 -> {
                play.soundManager.getClass();
                SoundManager.playCardSound();
                return;
            }
            case 5 -> {
                play.soundManager.getClass();
                SoundManager.playEndSound();
                return;
            }
            case 6 -> {
                play.soundManager.getClass();
                SoundManager.playCardSound();
                return;
            }
            default -> {
                play.soundManager.getClass();
                SoundManager.playCardSound();
                return;
            }
        }
    }
}
