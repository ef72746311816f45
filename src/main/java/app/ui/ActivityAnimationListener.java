/*
 * Drives card dealing and tutorial steps from view animation callbacks, with the integer mode
 * choosing which screen the listener serves and how it reacts. Mode 1 treats the activity as
 * PlayScreen2. Each finished deal animation moves one card from userHand into userDealtCards and
 * redraws the hand slots. It then finishes the deal, resumes the game, or starts the next seat's
 * animation on opponentCardView. Any mode other than 0 or 1 treats the activity as Real_HowPlay1
 * and advances a tutorial step. All state lives in the activity's fields, which these callbacks
 * read and change in place.
 */
package app.ui;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import app.log.ErrorLogger;
import app.promo.StoreViewModel;
import app.promo.Tile;
import app.sound.SoundManager;
import app.task.DelayedTask;
import com.welritia.ginrummyoffline.BaseActivity;
import com.welritia.ginrummyoffline.PlayScreen2;
import com.welritia.ginrummyoffline.R;
import com.welritia.ginrummyoffline.Real_HowPlay1;
import com.welritia.utils.My_Prefrence_Data;
import com.welritia.utils.UserCardView;

import java.util.ArrayList;

public final class ActivityAnimationListener implements Animation.AnimationListener {
    /**
     * Selects the behaviour of both callbacks: 0, 1, or any other value. The activity must be a
     * PlayScreen2 for 1 and a Real_HowPlay1 for any value besides 0 and 1, or the casts throw
     * ClassCastException.
     */
    public final int mode;
    public final BaseActivity activity;
    /**
     * Its meaning depends on mode. In mode 0 it is passed to the posted DelayedTask. In mode 1 it
     * is the number of completed deal steps after which the deal ends. Otherwise it picks tutorial
     * step 1 or 2.
     */
    public final int index;

    public ActivityAnimationListener(BaseActivity baseActivity, int i, int i2) {
        this.mode = i2;
        this.activity = baseActivity;
        this.index = i;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                PlayScreen2 playScreen2 = (PlayScreen2) this.activity;
                playScreen2.getClass();
                // The card sound plays only once the preference data reports itself initialized,
                // while the tutorial mode plays it unconditionally.
                if (My_Prefrence_Data.initialized) {
                    ((PlayScreen2) this.activity).soundManager.getClass();
                    SoundManager.playCardSound();
                    return;
                }
                return;
            default:
                ((Real_HowPlay1) this.activity).soundManager.getClass();
                SoundManager.playCardSound();
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (this.mode) {
            case 0:
                // A zero delay still defers the task to a later pass of the current thread's
                // message loop, so it runs after this callback returns rather than inside it.
                new Handler().postDelayed(new DelayedTask(this.index, 6, this), 0);
                return;
            case 1:
                if (((PlayScreen2) this.activity).dealingCardView.getAnimation() != null) {
                    ((PlayScreen2) this.activity).dealingCardView.clearAnimation();
                }
                PlayScreen2 playScreen2 = (PlayScreen2) this.activity;
                // Each finished deal animation is one card leaving the stock, so the count drops
                // by one and the new value is handed with remainingCardsText to
                // ErrorLogger.appendAndShow.
                playScreen2.stockCount--;
                ErrorLogger.appendAndShow(new StringBuilder(""), ((PlayScreen2) this.activity).stockCount, ((PlayScreen2) this.activity).remainingCardsText);
                ((PlayScreen2) this.activity).dealtCount++;
                // Cards are copied into userDealtCards strictly in userHand order, one per
                // animation, using dealIndex as the cursor. Once dealIndex reaches the hand size
                // no more cards are added, but the branching below still runs.
                if (((PlayScreen2) this.activity).dealIndex < ((PlayScreen2) this.activity).userHand.size()) {
                    PlayScreen2 playScreen22 = (PlayScreen2) this.activity;
                    playScreen22.userDealtCards.add(playScreen22.userHand.get(((PlayScreen2) this.activity).dealIndex));
                    PlayScreen2 playScreen23 = (PlayScreen2) this.activity;
                    playScreen23.dealIndex++;
                    PlayScreen2 playScreen24 = (PlayScreen2) this.activity;
                    ArrayList arrayList = playScreen24.userDealtCards;
                    UserCardView[] userCardViewArr = playScreen24.userCardViews;
                    playScreen24.prepareCardViews();
                    // Every non-null slot is reset first: slots inside the hand's range become
                    // INVISIBLE so they keep their layout space, and the rest become GONE. With
                    // two players and no extra card, slots 0 to 9 stay INVISIBLE and 10 upward are
                    // GONE. With the extra card the cutoff moves up by two, to slots 0 to 11, and
                    // for other player counts it is 0 to 6 or 0 to 8.
                    for (int i2 = 0; i2 < userCardViewArr.length; i2++) {
                        if (userCardViewArr[i2] != null) {
                            if (userCardViewArr[i2].getAnimation() != null) {
                                userCardViewArr[i2].clearAnimation();
                            }
                            if (((PlayScreen2) this.activity).hasExtraCard) {
                                if (i2 > (((PlayScreen2) this.activity).playerCount == 2 ? 11 : 8)) {
                                    userCardViewArr[i2].setVisibility(View.GONE);
                                } else {
                                    userCardViewArr[i2].setVisibility(View.INVISIBLE);
                                }
                            } else if (i2 >= (((PlayScreen2) this.activity).playerCount == 2 ? 10 : 7)) {
                                userCardViewArr[i2].setVisibility(View.GONE);
                            } else {
                                userCardViewArr[i2].setVisibility(View.INVISIBLE);
                            }
                            Log.e("======<><>><<><><>>><========<><><><", "redrawCardDealing : " + userCardViewArr[i2].getId() + " : " + userCardViewArr[i2].getWidth() + " : " + userCardViewArr[i2].getHeight());
                        }
                    }
                    ((PlayScreen2) this.activity).arrangeCardViews();
                    // After arrangeCardViews lays the slots out, the leading slots are shown, one
                    // per dealt card, each with the face of the matching userDealtCards entry. i5
                    // advances only for non-null slots. For example, with three dealt cards slots
                    // 0, 1 and 2 become VISIBLE showing the first three dealt cards.
                    int i5 = 0;
                    for (int i6 = 0; i6 < arrayList.size(); i6++) {
                        if (userCardViewArr[i6] != null) {
                            userCardViewArr[i6].setVisibility(View.VISIBLE);
                            PlayScreen2 playScreen25 = (PlayScreen2) this.activity;
                            Tile tile = (Tile) arrayList.get(i5);
                            i5++;
                            userCardViewArr[i6].setCardFace(playScreen25.getCardDrawable(playScreen25.getCardName(tile)));
                        }
                    }
                }
                // There are three outcomes: skipDeal ends dealing at once, dealtCount reaching
                // index ends it normally, and otherwise the next seat's animation is started.
                if (((PlayScreen2) this.activity).skipDeal) {
                    ((PlayScreen2) this.activity).dealtCount = 0;
                    // Counts the active seats so the stock is recomputed in one step instead of by
                    // per-card decrements. With handSize 10 and two active players it becomes 51 -
                    // 20 = 31, and with three it becomes 21. Any other count keeps the value
                    // decremented above.
                    boolean[] zArr = ((PlayScreen2) this.activity).activePlayers;
                    int length = zArr.length;
                    int i8 = 0;
                    for (int i9 = 0; i9 < length; i9++) {
                        if (zArr[i9]) {
                            i8++;
                        }
                    }
                    if (i8 == 2) {
                        PlayScreen2 playScreen26 = (PlayScreen2) this.activity;
                        playScreen26.stockCount = 51 - (playScreen26.handSize * 2);
                    } else if (i8 == 3) {
                        PlayScreen2 playScreen27 = (PlayScreen2) this.activity;
                        playScreen27.stockCount = 51 - (playScreen27.handSize * 3);
                    }
                    ErrorLogger.appendAndShow(new StringBuilder(""), ((PlayScreen2) this.activity).stockCount, ((PlayScreen2) this.activity).remainingCardsText);
                    if (((PlayScreen2) this.activity).opponentCardView.getAnimation() != null) {
                        ((PlayScreen2) this.activity).opponentCardView.clearAnimation();
                    }
                    if (((PlayScreen2) this.activity).dealingCardView.getAnimation() != null) {
                        ((PlayScreen2) this.activity).dealingCardView.clearAnimation();
                    }
                    ((PlayScreen2) this.activity).opponentCardView.setVisibility(View.GONE);
                    ((PlayScreen2) this.activity).dealingCardView.setVisibility(View.GONE);
                    PlayScreen2 playScreen28 = (PlayScreen2) this.activity;
                    // The sorted result is wrapped in a new ArrayList before being assigned back,
                    // so userHand ends up as a distinct list object.
                    playScreen28.userHand = new ArrayList<>(playScreen28.sortCards(playScreen28.userHand, 0));
                    Log.e(((PlayScreen2) this.activity).TAG, "**************  refreshGame:2222222222 ");
                    ((PlayScreen2) this.activity).continueGame("");
                } else if (((PlayScreen2) this.activity).dealtCount >= this.index) {
                    ((PlayScreen2) this.activity).dealFinished = true;
                    if (((PlayScreen2) this.activity).opponentCardView.getAnimation() != null) {
                        ((PlayScreen2) this.activity).opponentCardView.clearAnimation();
                    }
                    if (((PlayScreen2) this.activity).dealingCardView.getAnimation() != null) {
                        ((PlayScreen2) this.activity).dealingCardView.clearAnimation();
                    }
                    ((PlayScreen2) this.activity).opponentCardView.setVisibility(View.GONE);
                    ((PlayScreen2) this.activity).dealingCardView.setVisibility(View.GONE);
                    PlayScreen2 playScreen29 = (PlayScreen2) this.activity;
                    // dealtCount is reset so a later deal counts from zero against index again.
                    playScreen29.dealtCount = 0;
                    playScreen29.userHand = new ArrayList<>(playScreen29.sortCards(playScreen29.userHand, 0));
                    ErrorLogger.appendAndShow(new StringBuilder(""), ((PlayScreen2) this.activity).stockCount, ((PlayScreen2) this.activity).remainingCardsText);
                    // Once the deal is over, seats whose player is inactive have their views
                    // hidden, leaving only active players on screen.
                    if (!((PlayScreen2) this.activity).activePlayers[((PlayScreen2) this.activity).rightPlayerIndex]) {
                        ((PlayScreen2) this.activity).rightPlayerView.setVisibility(View.INVISIBLE);
                    }
                    if (!((PlayScreen2) this.activity).activePlayers[((PlayScreen2) this.activity).leftPlayerIndex]) {
                        ((PlayScreen2) this.activity).leftPlayerView.setVisibility(View.INVISIBLE);
                    }
                    ((PlayScreen2) this.activity).continueGame("");
                } else {
                    if (((PlayScreen2) this.activity).opponentCardView.getAnimation() != null) {
                        ((PlayScreen2) this.activity).opponentCardView.clearAnimation();
                    }
                    if (((PlayScreen2) this.activity).dealingCardView.getAnimation() != null) {
                        ((PlayScreen2) this.activity).dealingCardView.clearAnimation();
                    }
                    ((PlayScreen2) this.activity).dealingCardView.setVisibility(View.GONE);
                    // The next leg goes to the left seat if it is active and its animation set
                    // exists, otherwise to the right seat under the same test. Starting either one
                    // returns at once, so only one seat animation runs per card.
                    PlayScreen2 playScreen210 = (PlayScreen2) this.activity;
                    if (playScreen210.activePlayers[playScreen210.leftPlayerIndex]) {
                        AnimationSet animationSet = ((PlayScreen2) this.activity).thirdSeatDealAnimation;
                        if (animationSet != null) {
                            ((PlayScreen2) this.activity).opponentCardView.startAnimation(animationSet);
                            return;
                        }
                    }
                    PlayScreen2 playScreen211 = (PlayScreen2) this.activity;
                    if (playScreen211.activePlayers[playScreen211.rightPlayerIndex]) {
                        AnimationSet animationSet2 = ((PlayScreen2) this.activity).secondSeatDealAnimation;
                        if (animationSet2 != null) {
                            ((PlayScreen2) this.activity).opponentCardView.startAnimation(animationSet2);
                            return;
                        }
                    }
                    // With neither seat able to animate, both seat views and both flying card
                    // views are hidden. continueGame is not called on this path, and nothing
                    // further is started from this listener.
                    if (((PlayScreen2) this.activity).opponentCardView.getAnimation() != null) {
                        ((PlayScreen2) this.activity).opponentCardView.clearAnimation();
                    }
                    if (((PlayScreen2) this.activity).dealingCardView.getAnimation() != null) {
                        ((PlayScreen2) this.activity).dealingCardView.clearAnimation();
                    }
                    ((PlayScreen2) this.activity).leftPlayerView.setVisibility(View.INVISIBLE);
                    ((PlayScreen2) this.activity).rightPlayerView.setVisibility(View.INVISIBLE);
                    ((PlayScreen2) this.activity).opponentCardView.setVisibility(View.GONE);
                    ((PlayScreen2) this.activity).dealingCardView.setVisibility(View.GONE);
                }
                return;
            default:
                ((Real_HowPlay1) this.activity).binding.pointerView.setVisibility(View.INVISIBLE);
                ((Real_HowPlay1) this.activity).binding.flyingCard.setVisibility(View.GONE);
                // Each tutorial animation bumps spareFlag and passes 52 - spareFlag as a string to
                // setColor. The first call gives "51" and the second "50".
                Real_HowPlay1 real_HowPlay1 = (Real_HowPlay1) this.activity;
                int i10 = real_HowPlay1.spareFlag + 1;
                real_HowPlay1.spareFlag = i10;
                real_HowPlay1.storeViewModel.setColor(String.valueOf(52 - i10));
                // Step 1 appends one card name. Step 2 replaces the whole list with eight names,
                // tints overlay slots 4 to 6 and reveals showButton. Each step sets its own title,
                // and layoutCards(-1, false) runs afterwards for every index, including values
                // other than 1 and 2.
                if (this.index == 1) {
                    ((Real_HowPlay1) this.activity).cardNames.add("l3");
                    StoreViewModel storeViewModel = ((Real_HowPlay1) this.activity).storeViewModel;
                    storeViewModel.title = "15 / 10";
                    storeViewModel.notifyPropertyChanged(30);
                } else {
                    int i11 = this.index;
                    if (i11 == 2) {
                        ((Real_HowPlay1) this.activity).cardNames = new ArrayList<>();
                        ((Real_HowPlay1) this.activity).cardNames.add(0, "c1");
                        ((Real_HowPlay1) this.activity).cardNames.add(1, "k1");
                        ((Real_HowPlay1) this.activity).cardNames.add(2, "l1");
                        ((Real_HowPlay1) this.activity).cardNames.add(3, "f1");
                        ((Real_HowPlay1) this.activity).cardNames.add(4, "l2");
                        ((Real_HowPlay1) this.activity).cardNames.add(5, "l3");
                        ((Real_HowPlay1) this.activity).cardNames.add(6, "l4");
                        ((Real_HowPlay1) this.activity).cardNames.add(7, "c10");
                        ((Real_HowPlay1) this.activity).cardOverlayViews[4].setBackgroundResource(R.color.trans_blue);
                        ((Real_HowPlay1) this.activity).cardOverlayViews[5].setBackgroundResource(R.color.trans_blue);
                        ((Real_HowPlay1) this.activity).cardOverlayViews[6].setBackgroundResource(R.color.trans_blue);
                        StoreViewModel storeViewModel2 = ((Real_HowPlay1) this.activity).storeViewModel;
                        storeViewModel2.title = "00 / 10";
                        storeViewModel2.notifyPropertyChanged(30);
                        ((Real_HowPlay1) this.activity).binding.showButton.setVisibility(View.VISIBLE);
                    }
                }
                ((Real_HowPlay1) this.activity).layoutCards(-1, false);
                return;
        }
    }
}
