/*
 * Performs one deferred step of the gin rummy play screen, chosen by the integer action given at
 * construction, by reading and writing PlayScreen2 fields directly. Action 0 deals a new round: it
 * rebuilds the deck, deals every hand, turns an upcard, fills the stock, and then either starts
 * the deal animation chain or, when the app is in the background, sets the stock count at once.
 * Action 2 picks the first turn and hands a JSON payload to startTurn, and action 3 moves the ante
 * into the pot, with chip animations in the foreground. Actions 5, 6, 10 and 11 decide whether a
 * bot seat declares gin, knocks or plays a normal turn. The other actions forward event codes,
 * hide views, show or dismiss dialogs, redraw the discard top card or refresh the pot and chip
 * labels; action 18 reposts itself as action 19, which has no case and runs the default branch.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.media.SoundPool;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.welritia.ginrummyoffline.PlayScreen2;
import com.welritia.ginrummyoffline.R;
import com.welritia.utils.MagicTextView;
import com.welritia.utils.My_Prefrence_Data;

import app.clicks.ViewClicks;
import app.feedback.FeedbackHelper;
import app.ui2.DialogHelper;
import app.promo.Tile;
import app.sound.SoundManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

// Runs one of the play screen's deferred steps, picked by the action code.
public final class PlayTask implements Runnable{ public final int action;
/**
 * Activity whose fields every branch reads and mutates; no state is kept in this class beyond the
 * screen and the action code.
 */
public final PlayScreen2 screen;
/**
 * Both fields are final, so one instance always performs the same step; posting it again repeats
 * that step against the screen's current state.
 */
public PlayTask(PlayScreen2 screen,int action) { this.action=action;
    // Each case reads the screen state as it is when the runnable executes, not as it was when it
    // was posted.
    this.screen=screen;}@Override public final void run(){ switch(action){
        case 0:
            screen.turnCount = 0;
            // The deck is wrapped in a new ArrayList because Arrays.asList returns a fixed-size
            // view; the remove call after the upcard is picked would throw
            // UnsupportedOperationException on that view.
            screen.deckCards = new ArrayList(Arrays.asList(screen.allCards));
            screen.secondHand = new ArrayList();
            screen.thirdHand = new ArrayList();
            screen.userHand = new ArrayList();
            // Clearing first empties the old list objects for anything still holding those
            // references; new lists are then assigned so this round starts from fresh instances.
            screen.discardPile.clear();
            screen.stockPile.clear();
            screen.discardPile = new ArrayList();
            screen.stockPile = new ArrayList();

            // Three players get 7-card hands and every other count gets 10, and handSize drives
            // how many cards are topped up per hand below.
            if (screen.playerCount == 3) screen.handSize = 7;
            else screen.handSize = 10;

            // The pattern, size and point tables are switched to the small set before the user's
            // hand is dealt and to the Big set before the second hand, so the two hands are dealt
            // under different tables.
            screen.gameData.currentPatternTypes = (screen.playerCount == 3) ? screen.gameData.sevenCardPatternTypes : screen.gameData.tenCardPatternTypes;
            screen.gameData.currentPatternSizes = (screen.playerCount == 3) ? screen.gameData.sevenCardPatternSizes : screen.gameData.tenCardPatternSizes;
            screen.gameData.currentCardPoints = (screen.playerCount == 3) ? screen.gameData.cardPoints : screen.gameData.cardPointsAlt;

            // Each hand is the cards from dealMeldCards topped up with random cards to handSize;
            // for example, 4 meld cards with handSize 10 asks drawRandomCards for 6 more.
            ArrayList temp = new ArrayList(screen.dealMeldCards());
            temp.addAll(screen.drawRandomCards(screen.handSize - temp.size()));

            for (int i = 0; i < temp.size(); i++) {
                // Cards arrive as string codes and are converted to Tile objects before they go
                // into a hand.
                String card = (String) temp.get(i);
                Tile tile = screen.toTile(card);
                Log.e("=<><>>=====<><>><><><><><=======>><<<><><><>=====", "card_BottomUser: 7");
                screen.userHand.add(tile);
            }

            screen.gameData.currentPatternTypes = (screen.playerCount == 3) ? screen.gameData.sevenCardPatternTypesBig : screen.gameData.tenCardPatternTypesBig;
            screen.gameData.currentPatternSizes = (screen.playerCount == 3) ? screen.gameData.sevenCardPatternSizesBig : screen.gameData.tenCardPatternSizesBig;
            screen.gameData.currentCardPoints = (screen.playerCount == 3) ? screen.gameData.cardPointsBig : screen.gameData.cardPointsBigAlt;

            temp = new ArrayList(screen.dealMeldCards());
            temp.addAll(screen.drawRandomCards(screen.handSize - temp.size()));

            for (int i = 0; i < temp.size(); i++) {
                String card = (String) temp.get(i);
                Tile tile = screen.toTile(card);
                screen.secondHand.add(tile);
            }

            // Each hand is replaced by the arranged copy; the user's hand is arranged with seat 0
            // and the bots' hands with their seat indexes.
            screen.userHand = new ArrayList(screen.arrangeHand(screen.userHand, 0));
            screen.secondHand = new ArrayList(screen.arrangeHand(screen.secondHand, screen.secondSeat));

            // A third hand is dealt only when three players are seated; otherwise thirdHand stays
            // the empty list created above.
            if (screen.playerCount == 3) {
                temp = new ArrayList(screen.dealMeldCards());
                temp.addAll(screen.drawRandomCards(screen.handSize - temp.size()));

                for (int i = 0; i < temp.size(); i++) {
                    String card = (String) temp.get(i);
                    Tile tile = screen.toTile(card);
                    screen.thirdHand.add(tile);
                }

                screen.thirdHand = new ArrayList(screen.arrangeHand(screen.thirdHand, screen.thirdSeat));
            }

            screen.discardTopView.setVisibility(View.VISIBLE);
            Random random = new Random();
            // nextInt(size - 1) returns an index from 0 to size - 2, so with a 52-card deck the
            // upcard is one of indexes 0 to 50.
            int n = random.nextInt(screen.deckCards.size() - 1);
            // The upcard is drawn on the discard top view and added as the only tile of the fresh
            // discard pile.
            screen.discardTopView.setBackground(screen.cardDrawable((String) screen.deckCards.get(n)));
            screen.discardPile.add(screen.toTile((String) screen.deckCards.get(n)));
            // Removing the upcard from deckCards keeps it out of the stock built from the
            // remaining deck.
            screen.deckCards.remove(n);

            // Doubling is reset every round, so a doubled score only lasts for the round whose
            // upcard triggered it.
            screen.gameData.doubleScore = false;
            screen.gameData.scoreMultiplier = 1;

            if (screen.gameData.gameMode == 3) {
                // the upcard sets the knock limit and may double the score
                screen.knockLimit = ((Tile) screen.discardPile.get(0)).number <= 10 ? ((Tile) screen.discardPile.get(0)).number : 10;

                if (((Tile) screen.discardPile.get(0)).kind == 1) {
                    screen.gameData.doubleScore = true;
                    screen.gameData.scoreMultiplier = 2;
                    screen.doubleScoreBadge.setVisibility(View.VISIBLE);
                }
            } else {
                // Outside game mode 3 the knock limit is fixed at 10 whatever the upcard is.
                screen.knockLimit = 10;
            }

            screen.stockPile.clear();
            // The remaining deck is copied from its last index down to 0 into the stock as tiles;
            // the shuffle that follows makes that order irrelevant.
            for (int i = screen.deckCards.size() - 1; i >= 0; i--) {
                screen.stockPile.add(screen.toTile((String) screen.deckCards.get(i)));
            }
            Collections.shuffle(screen.stockPile);

            // Total cards dealt this round, for example 10 × 2 = 20 or 7 × 3 = 21; the deal
            // listeners receive it, and the background path subtracts it from the stock count.
            int carddistributionnumber = screen.handSize * screen.playerCount;

            // Animation runs only while the app is in the foreground; in the background the counts
            // are set directly and dealFinished is raised at once.
            if (My_Prefrence_Data.isForeground) {
                Log.e(screen.TAG, "StartDealingProcess: ************************");
                // isDealing is raised and dealFinished lowered for the length of the animated
                // deal; setting them back is left to the animation listeners.
                screen.isDealing = true;
                screen.dealFinished = false;
                int[] first = new int[2];
                int[] second = new int[2];
                int[] third = new int[2];

                screen.dealContainer.bringToFront();

                screen.idleStockView.setVisibility(View.GONE);
                screen.dealCardView.setVisibility(View.VISIBLE);
                screen.stockView.setVisibility(View.VISIBLE);
                screen.stockCountText.setVisibility(View.VISIBLE);

                screen.dealCardView.bringToFront();

                // Any leftover animation on the flying card is cleared so it starts the deal from
                // its laid-out position.
                if (screen.dealCardView.getAnimation() != null) screen.dealCardView.clearAnimation();

                screen.dealIndex = 0;
                screen.userDealtCards = new ArrayList();
                screen.secondDealtCards = new ArrayList();
                screen.thirdDealtCards = new ArrayList();

                screen.dealtCount = 0;
                // The foreground deal starts the stock counter at 51 and leaves it to the
                // listeners to count it down.
                screen.stockCount = 51;
                screen.dealAnimationDone = false;

                // Start point for the bot deal paths: the stock view's screen coordinates, so each
                // translation delta is target minus stock position.
                screen.stockView.getLocationOnScreen(screen.location);
                int x1 = screen.location[0];
                int y1 = screen.location[1];

                // Pivot type 1 is Animation.RELATIVE_TO_SELF, so the card shrinks to half size
                // about its own centre over 200 ms; the same scale instance is added to both bot
                // animation sets.
                Animation scale = new ScaleAnimation(1f, 0.5f, 1f, 0.5f, 1, 0.5f, 1, 0.5f);
                scale.setDuration(200);
                scale.setFillAfter(false);

                screen.dealAnimationDone = false;

                // Bot animation sets are built only for active seats; an inactive seat leaves its
                // animation field unchanged, and the null checks below skip it when it is null.
                if (screen.activeSeats[screen.thirdSeat]) {
                    screen.thirdSeatCardView.getLocationOnScreen(first);
                    int x2 = first[0] - screen.scaledWidth(25);
                    int y2 = first[1] - screen.scaledHeight(38);

                    Animation move = new TranslateAnimation(0f, x2 - x1, 0f, y2 - y1);
                    move.setDuration(200);
                    move.setFillAfter(false);

                    // The set holds the scale at index 0 and the move at index 1, and the
                    // listeners are attached to index 1.
                    screen.thirdSeatDealAnimation = new AnimationSet(true);
                    screen.thirdSeatDealAnimation.addAnimation(scale);
                    screen.thirdSeatDealAnimation.addAnimation(move);
                }

                if (screen.activeSeats[screen.secondSeat]) {
                    screen.secondSeatCardView.getLocationOnScreen(second);
                    int x2 = second[0] - screen.scaledWidth(25);
                    int y2 = second[1] - screen.scaledHeight(38);

                    Animation move = new TranslateAnimation(0f, x2 - x1, 0f, y2 - y1);
                    move.setDuration(200);
                    move.setFillAfter(false);

                    screen.secondSeatDealAnimation = new AnimationSet(true);
                    screen.secondSeatDealAnimation.addAnimation(scale);
                    screen.secondSeatDealAnimation.addAnimation(move);
                }

                // One translation per user card slot, 10 slots; with 7-card hands all 10 are still
                // built.
                TranslateAnimation[] ts = new TranslateAnimation[10];

                if (screen.activeSeats[0]) {
                    // The round message view is shown only when there is message text.
                    if (screen.roundMessage.length() > 0) {
                        screen.roundMessageView.setVisibility(View.VISIBLE);
                        Log.e("=======><><><><><><><><====<>><<>====<<><><><><>", "startRound: 2");
                    }

                    // The user's flying card is reset and its translation zeroed so window
                    // locations measure its resting position.
                    screen.resetCardView(screen.userDealCardView);

                    screen.userDealCardView.setVisibility(View.VISIBLE);
                    screen.userDealCardView.setTranslationX(0f);
                    screen.userDealCardView.setTranslationY(0f);
                    screen.userDealCardView.getLocationInWindow(screen.location);
                    x1 = screen.location[0];
                    y1 = screen.location[1];

                    screen.userDealAnimation = new AnimationSet(false);
                    screen.userDealAnimation.setFillAfter(true);

                    screen.dealIndex = 0;
                    int i;
                    // When a slot's card view is null, its target keeps the coordinates from the
                    // previous slot, or 0,0 for the first slot, because the location array is not
                    // refilled.
                    for (i = 0; i < 10; i++) {

                        if (screen.userCardViews[i] != null) {
                            screen.userCardViews[i].setVisibility(View.VISIBLE);
                            screen.userCardViews[i].getLocationInWindow(third);
                        }

                        int x2 = third[0];
                        int y2 = third[1];
                        Log.e("======>><>><><<>><=======<<><>><<><=======", "distributeCardsAnimation:b " + x2 + " : " + y2);
                        Log.e("======>><>><><<>><=======<<><>><<><=======", "distributeCardsAnimation:x " + x1 + " : " + y1);

                        // Each translation moves the user's flying card from its own window
                        // position to slot i in 200 ms; both ends use window coordinates.
                        ts[i] = new TranslateAnimation(0f, (float) (x2 - x1), 0f, (float) (y2 - y1));
                        ts[i].setDuration(200);
                        ts[i].setFillAfter(false);
                    }
                    // Only translation 0 is added to the user set and started here; dealIndex
                    // selects it, and advancing to later slots is left to the listeners.
                    try {
                        screen.userDealAnimation.setFillAfter(false);
                        screen.userDealAnimation.addAnimation(ts[screen.dealIndex]);
                        screen.userDealCardView.startAnimation(ts[screen.dealIndex]);
                    } catch (NullPointerException npe) {
                        Log.e("=<><>><><><====><>><><====<<><>>>>>>><><<><>====", "catch sdbssnbdbsdagfvds: " + npe.getMessage());
                        npe.printStackTrace();
                    }
                }

                // Every user translation gets a listener with mode 1 and the total to deal. When
                // the user seat is inactive the array stays empty, the first call throws, and the
                // catch logs it and stops the loop.
                try {
                    for (int i = 0; i < 10; i++) {
                        ts[i].setAnimationListener(new ActivityAnimationListener(screen, carddistributionnumber, 1));
                    }
                } catch (Exception e) {
                    Log.e("=<><>><><><====><>><><====<<><>>>>>>><><<><>====", "catch sdbssnbdbvsdagvsds: " + e.getMessage());
                }

                // The listener sits on the move part (index 1) of each bot set, with mode 0 for
                // the third seat and 1 for the second, and receives the user translations as well.
                if (screen.thirdSeatDealAnimation != null)
                    ((Animation) screen.thirdSeatDealAnimation.getAnimations().get(1)).setAnimationListener(new PlayScreenTweenListener(screen, carddistributionnumber, ts, 0));
                if (screen.secondSeatDealAnimation != null)
                    ((Animation) screen.secondSeatDealAnimation.getAnimations().get(1)).setAnimationListener(new PlayScreenTweenListener(screen, carddistributionnumber, ts, 1));

                // Only one animation is started, taken in the order user, third seat, second seat;
                // any further dealing is driven by the listeners attached above.
                if (screen.activeSeats[0]) {
                    screen.userDealCardView.startAnimation(screen.userDealAnimation);
                } else if (screen.activeSeats[screen.thirdSeat]) {
                    screen.dealCardView.startAnimation(screen.thirdSeatDealAnimation);
                } else if (screen.activeSeats[screen.secondSeat]) {
                    screen.dealCardView.startAnimation(screen.secondSeatDealAnimation);
                }
            } else {
                screen.stockView.setVisibility(View.VISIBLE);
                screen.stockCountText.setVisibility(View.VISIBLE);
                // cards left in the stock once every hand is dealt
                screen.stockCount = screen.stockCount - carddistributionnumber - 1;
                screen.dealFinished = true;
                MagicTextView magicTextView = screen.stockCountText;
                magicTextView.setText("" + screen.stockCount);
            }
            break;
            case 2:{
                // First turn is a random seat from 0 to playerCount − 1, and the current turn
                // starts there.
                screen.firstTurn = new Random().nextInt(screen.playerCount);
                screen.currentTurn = screen.firstTurn;
                screen.tableView.setRotationX(5f);
                // The payload has the form {"data":{"nt":turn,"pc":code}}; "pc" is the first
                // discard tile's code and is left out when the discard pile is empty.
                JSONObject sendData = new JSONObject();
                JSONObject turnData = new JSONObject();
                try {
                    turnData.put("nt", screen.currentTurn);
                    if (screen.discardPile.size() > 0) {
                        turnData.put("pc", screen.tileCode((Tile) screen.discardPile.get(0)));
                    }
                    sendData.put("data", turnData);
                } catch (Exception e) {
                    Log.e("=<><>><><><====><>><><====<<><>>>>>>><><<><>====", "catch sdbsdgsfdgdfbds: " + e.getMessage());
                }
                Log.e("======><>>>><><><<>=>><><<><><><>><<><>><<>===<><><><><><>><", "frm_timer: 1");
                // Both action buttons are made fully opaque and clickable before input is enabled
                // for the new round.
                screen.primaryButton.setAlpha(1f);
                screen.primaryButton.setEnabled(true);
                screen.secondaryButton.setAlpha(1f);
                screen.secondaryButton.setEnabled(true);
                screen.roundStarted = true;
                Log.e(screen.TAG, "startRound: c.isPlayingScreenOpen::" + screen.gameData.isPlayingScreenOpen);
                screen.enableInput(true);
                // The turn starts only while the playing screen is open; the resume flag is
                // lowered first so startTurn sees a normal start.
                if (screen.gameData.isPlayingScreenOpen) {
                    if (screen.isResuming)
                        screen.isResuming = false;
                    screen.startTurn(sendData.toString());
                }
            break;
            }
            case 3:{
                // gameData is held as a DialogHelper in this branch; the round counter grows and
                // the chip balance is reloaded from preferences before any chip moves.
                DialogHelper dialog = screen.gameData;
                if (dialog.isPlayingScreenOpen) {
                    TranslateAnimation[] ts = null;
                    boolean[] k = screen.activeSeats;
                    dialog.roundCount++;
                    dialog.chips = My_Prefrence_Data.getChips();
                    int[] chipLayerLocation = new int[2];
                    screen.chipLayer.getLocationInWindow(chipLayerLocation);
                    // Half the table size and the display centre are taken here: chips fly to the
                    // display centre, and the half sizes are handed to ChipFlyRunnable.
                    int halfWidth = screen.tableArea.getWidth() / 2;
                    int halfHeight = screen.tableArea.getHeight() / 2;
                    dialog = screen.gameData;
                    int centerY = dialog.displayHeight / 2;
                    int centerX = dialog.displayWidth / 2;
                    if (My_Prefrence_Data.isForeground) {
                        if (My_Prefrence_Data.isForeground && My_Prefrence_Data.isSoundOn()) {
                            SoundPool soundPool = SoundManager.soundPool;
                            if (soundPool != null) {
                                float volume = SoundManager.volume;
                                // SoundPool.play arguments: sound id, left and right volume,
                                // priority 1, no loop (0) and normal rate 1.0.
                                soundPool.play(SoundManager.chipSound, volume, volume, 1, 0, 1.0F);
                            }
                        }
                        Animation userChipAnim = null;
                        Animation thirdChipAnim = null;
                        Animation secondChipAnim = null;

                        try {
                            int x1;
                            int y1;
                            // Only the user seat adds betAmount to the pot in this path; the chip
                            // balance is not deducted here, unlike the background branch.
                            if (k[0]) {
                                dialog = screen.gameData;
                                x1 = dialog.potAmount;
                                y1 = screen.betAmount;
                                dialog.potAmount = x1 + y1;
                                if (DialogHelper.isNetworkConnected(screen))
                                    FeedbackHelper.sync();

                                screen.userChipView.setVisibility(View.VISIBLE);
                                int[] chipLocation = new int[2];
                                screen.userChipView.getLocationInWindow(chipLocation);

                                x1 = chipLocation[0];
                                y1 = chipLocation[1];
                                // The user's chip slides from its window position to the display
                                // centre over 500 ms and does not stay there after the animation
                                // ends.
                                userChipAnim = new TranslateAnimation(0.0F, (float)(centerX - x1), 0.0F, (float)(centerY - y1));
                                userChipAnim.setDuration(500);
                                userChipAnim.setFillAfter(false);
                            }
                        } catch (Exception e) {
                            Log.e("=<><>><><><====><>><><====<<><>>>>>>><><<><>====", "catch sdbssnbdfnfgnvdbds: " + e.getMessage());
                        }

                        try {
                            int x1;
                            int y1;
                            // The third-seat chip gets the same 500 ms slide to the centre; an
                            // exception while building it is logged and leaves its animation null.
                            if (k[screen.thirdSeat]) {
                                screen.thirdSeatChipView.setVisibility(View.VISIBLE);
                                int[] chipLocation = new int[2];
                                screen.thirdSeatChipView.getLocationInWindow(chipLocation);
                                x1 = chipLocation[0];
                                y1 = chipLocation[1];
                                thirdChipAnim = new TranslateAnimation(0.0F, (float)(centerX - x1), 0.0F, (float)(centerY - y1));
                                thirdChipAnim.setDuration(500);
                                thirdChipAnim.setFillAfter(false);
                            }
                        } catch (Exception e) {
                            Log.e("=<><>><><><====><>><><====<<><>>>>>>><><<><>====", "catch sdbssndfbngfnxbdbds: " + e.getMessage());
                        }

                        try {
                            int x1;
                            int y1;
                            // The second-seat chip gets the same slide; each seat has its own try
                            // block, so a failure for one seat does not stop the others.
                            if (k[screen.secondSeat]) {
                                screen.secondSeatChipView.setVisibility(View.VISIBLE);
                                int[] chipLocation = new int[2];
                                screen.secondSeatChipView.getLocationInWindow(chipLocation);
                                x1 = chipLocation[0];
                                y1 = chipLocation[1];
                                secondChipAnim = new TranslateAnimation(0.0F, (float)(centerX - x1), 0.0F, (float)(centerY - y1));
                                secondChipAnim.setDuration(500);
                                secondChipAnim.setFillAfter(false);
                            }
                        } catch (Exception e) {
                            Log.e("=<><>><><><====><>><><====<<><>>>>>>><><<><>====", "catch sdbsbdfbsnbdbds: " + e.getMessage());
                        }

                        // Only the animations that were built are started, so inactive seats show
                        // no moving chip.
                        if (thirdChipAnim != null) screen.thirdSeatChipView.startAnimation(thirdChipAnim);
                        if (secondChipAnim != null) screen.secondSeatChipView.startAnimation(secondChipAnim);
                        if (userChipAnim != null) screen.userChipView.startAnimation(userChipAnim);

                        int[] potLocation = new int[2];
                        screen.potContainer.getLocationInWindow(potLocation);
                        // The pot target uses the container's left and top inside its parent, not
                        // the window location fetched just before.
                        int x2 = screen.potContainer.getLeft();
                        int y2 = screen.potContainer.getTop();

                        // An empty 13-slot translation array is handed to ChipFlyRunnable.
                        ts = new TranslateAnimation[13];

                        // A fresh invisible chip image is created for every chipViews slot and
                        // added to the chip layer, all sized to the same dimension resource.
                        for (int i = 0; i < screen.chipViews.length; i++) {
                            screen.chipViews[i] = new ImageView(screen);
                            screen.chipViews[i].setImageResource(R.drawable.chip_blue);

                            FrameLayout.LayoutParams p = new FrameLayout.LayoutParams((int) screen.getResources().getDimension(R.dimen._18sdp), (int) screen.getResources().getDimension(R.dimen._18sdp));

                            screen.chipViews[i].setLayoutParams(p);
                            screen.chipViews[i].setVisibility(View.INVISIBLE);
                            screen.chipLayer.addView(screen.chipViews[i]);
                        }

                        Handler handler = new Handler();
                        // The chip flight starts after 700 ms, when the 500 ms seat-chip slides
                        // have already finished.
                        handler.postDelayed(new ChipFlyRunnable(screen,ts,x2,halfWidth,y2,halfHeight),700);
                    }else{
                        // Background path: the bet is taken from the chip balance, added to the
                        // pot and persisted without animation, and a sync runs only when the
                        // network is connected.
                        dialog.chips=dialog.chips-(long)screen.betAmount;
                        int pot = dialog.potAmount;
                        dialog.potAmount = pot + screen.betAmount;
                        My_Prefrence_Data.setChips(dialog.chips);
                        if (DialogHelper.isNetworkConnected(screen))
                            FeedbackHelper.sync();
                    }
                }
            break;
            }
            // The pending dialog is dismissed only when it exists and is showing.
            case 4:if (screen.pendingDialog != null && screen.pendingDialog.isShowing())
            DialogHelper.dismissDialogSafely(screen.pendingDialog);
            break;
            // Second-seat bot decision: zero deadwood declares gin with a {"data":{"si":seat}}
            // payload and the second hand.
            case 5:if (screen.secondDeadwood == 0) {
            try {
                JSONObject data = new JSONObject();
                data.put("si", screen.secondSeat);

                JSONObject sendData = new JSONObject();
                sendData.put("data", data);

                screen.ginDeclared = true;
                screen.declareGin(sendData.toString(), screen.secondHand);
            } catch (JSONException e) {
                Log.e("=<><>><><><====><>><><====<<><>>>>>>><><<><>====", "catch sdbssfdxndnnbdbds: "+e.getMessage());
            }
        } else {
            // Knocking is considered only outside game mode 1 and only when the bot's deadwood is
            // within the knock limit.
            if (screen.gameData.gameMode != 1 && screen.secondDeadwood <= screen.knockLimit) {
                boolean knock = false;
                // With knockLimit 10 and bot deadwood 8: user deadwood 15 gives a gap of 7 and
                // knocks, 30 gives 22 (> 20) and knocks, but 20 gives 12 and does not.
                if (screen.userDeadwood > screen.secondDeadwood && (screen.userDeadwood - screen.secondDeadwood <= screen.knockLimit || screen.userDeadwood - screen.secondDeadwood > 20))
                    knock = true;

                // With 5 or fewer stock tiles left, the bot knocks whatever the gap to the user.
                if (screen.stockPile.size() <= 5)
                    knock = true;
                if (knock) {
                    // A knock sends the seat and the hand as a string under "si" and "c", wrapped
                    // in "data".
                    String s = screen.handToString(screen.secondHand);

                    JSONObject data = new JSONObject();
                    try {
                        data.put("si", screen.secondSeat);
                        data.put("c", s);

                        JSONObject dd = new JSONObject();
                        dd.put("data", data);
                        screen.declareKnock(dd.toString());
                    } catch (JSONException e) {
                        Log.e("=<><>><><><====><>><><====<<><>>>>>>><><<><>====", "catch sdbssnbdfnfgnbdfdbds: "+e.getMessage());
                    }
                    // Returning here skips playBotTurn, so a knock replaces the bot's normal turn.
                    return;
                }
            }
            // No gin and no knock: the bot plays a normal turn with its hand.
            screen.playBotTurn(screen.secondHand);
        }

            break;
            // Third-seat version of the same gin, knock or play decision, using thirdDeadwood and
            // thirdHand.
            case 6:if (screen.thirdDeadwood == 0) {
            try {
                JSONObject data = new JSONObject();
                data.put("si", screen.thirdSeat);

                JSONObject sendData = new JSONObject();
                sendData.put("data", data);

                screen.ginDeclared = true;
                screen.declareGin(sendData.toString(), screen.thirdHand);
            } catch (JSONException e) {
                Log.e("=<><>><><><====><>><><====<<><>>>>>>><><<><>====", "catch sdbssndfnfnbdbds: "+e.getMessage());
            }
        } else {
            // Same knock gate as the second seat: not in game mode 1, and deadwood at or under
            // knockLimit.
            if (screen.gameData.gameMode != 1 && screen.thirdDeadwood <= screen.knockLimit) {
                boolean knock = false;
                // The gap rule is the same: the user must have more deadwood, with a gap within
                // the knock limit or over 20.
                if (screen.userDeadwood > screen.thirdDeadwood && (screen.userDeadwood - screen.thirdDeadwood <= screen.knockLimit || screen.userDeadwood - screen.thirdDeadwood > 20))
                    knock = true;

                if (screen.stockPile.size() <= 5)
                    knock = true;
                if (knock) {
                    String s = screen.handToString(screen.thirdHand);

                    JSONObject data = new JSONObject();
                    try {
                        data.put("si", screen.thirdSeat);
                        data.put("c", s);

                        JSONObject dd = new JSONObject();
                        dd.put("data", data);
                        screen.declareKnock(dd.toString());
                    } catch (JSONException e) {
                        Log.e("=<><>><><><====><>><><====<<><>>>>>>><><<><>====", "catch sdbssnbdfnbgfbdbds: "+e.getMessage());
                    }
                    // A knock ends this step without a normal bot turn.
                    return;
                }
            }
            screen.playBotTurn(screen.thirdHand);
        }

            break;
            case 7:screen.handleEvent(10014);break;
            case 8: {
            // Action 8 does nothing while the app is in the foreground; otherwise it marks the
            // screen as paused in the background and runs its background handling.
            if (!My_Prefrence_Data.isForeground) {
                screen.pausedInBackground = true;
                screen.onAppBackground();
            }

        }
            break;
            case 9:screen.overlayView.setVisibility(View.VISIBLE);break;
            // Action 10 repeats the second-seat decision of action 5 unchanged.
            case 10:if (screen.secondDeadwood == 0) {
            try {
                JSONObject data = new JSONObject();
                data.put("si", screen.secondSeat);

                JSONObject sendData = new JSONObject();
                sendData.put("data", data);

                screen.ginDeclared = true;
                screen.declareGin(sendData.toString(), screen.secondHand);
            } catch (JSONException e) {
                Log.e("=<><>><><><====><>><><====<<><>>>>>>><><<><>====", "catch sdfdbxcbxcbssnbdbds: "+e.getMessage());
            }
        } else {
            if (screen.gameData.gameMode != 1 && screen.secondDeadwood <= screen.knockLimit) {
                boolean knock = false;
                // Example with knockLimit 10: bot deadwood 9 and user deadwood 12 gives a gap of
                // 3, so the bot knocks.
                if (screen.userDeadwood > screen.secondDeadwood && (screen.userDeadwood - screen.secondDeadwood <= screen.knockLimit || screen.userDeadwood - screen.secondDeadwood > 20))
                    knock = true;

                if (screen.stockPile.size() <= 5)
                    knock = true;
                if (knock) {
                    String s = screen.handToString(screen.secondHand);

                    JSONObject data = new JSONObject();
                    try {
                        data.put("si", screen.secondSeat);
                        data.put("c", s);

                        JSONObject dd = new JSONObject();
                        dd.put("data", data);
                        screen.declareKnock(dd.toString());
                    } catch (JSONException e) {
                        Log.e("=<><>><><><====><>><><====<<><>>>>>>><><<><>====", "catch sdbsszxcbxcbnbdbds: "+e.getMessage());
                    }
                    return;
                }
            }
            screen.playBotTurn(screen.secondHand);
        }
            break;
            // Action 11 runs the third-seat decision through a helper method.
            case 11:    sendDiscardChoice() ; break;
            case 12:screen.handleEvent(10013);break;
            // Action 13 ends a round that ran out of stock cards.
            case 13:    showCardFinishedDialog() ; break;
            case 14:screen.proceedRound();break;
            case 15:    showStockTopCard() ; break;
            case 16:    showStockTopCardWithTag() ; break;
            case 17:screen.overlayLayout.setVisibility(View.INVISIBLE);
                screen.gameLayout.setVisibility(View.INVISIBLE);
                break;
            case 18:
                // Posts action 19 to the UI thread; no case handles 19, so that run falls to the
                // default branch.
                screen.runOnUiThread(new PlayTask(screen,19));
                break;
            // Default branch shows the pot as betAmount × playerCount, for example 500 × 3 = 1500,
            // and the balance from preferences.
            default:screen.potText.setText(DialogHelper.formatAmount((long) screen.betAmount *screen.playerCount));
                screen.potText.setVisibility(View.VISIBLE);
                screen.potContainer.setVisibility(View.VISIBLE);
                // Stroke width scales with screen width against a 720 base: a width of 1440 gives
                // 1440 × 0.4 / 720 = 0.8.
                screen.chipsText.setStroke((float)(My_Prefrence_Data.getWidthm() * 0.4 / 720.0), Color.parseColor("#000000"));
                screen.chipsText.setText(DialogHelper.formatAmount(My_Prefrence_Data.getChips()));
                break;
        }
}

    /**
     * Third-seat bot decision, the same as action 6: gin at zero deadwood, a knock when the
     * deadwood, gap and stock-size rules allow it, otherwise a normal bot turn with thirdHand.
     */
    private void sendDiscardChoice() {
        if (screen.thirdDeadwood == 0) {
            try {
                JSONObject data = new JSONObject();
                data.put("si", screen.thirdSeat);

                JSONObject sendData = new JSONObject();
                sendData.put("data", data);

                screen.ginDeclared = true;
                screen.declareGin(sendData.toString(), screen.thirdHand);
            } catch (JSONException e) {
                Log.e("=<><>><><><====><>><><====<<><>>>>>>><><<><>====", "catch sdbssdbdsfsnbdbds: "+e.getMessage());
            }
        } else {
            if (screen.gameData.gameMode != 1 && screen.thirdDeadwood <= screen.knockLimit) {
                boolean knock = false;
                // Example with knockLimit 5: third deadwood 4 and user deadwood 30 gives a gap of
                // 26, which is over 20, so the bot knocks.
                if (screen.userDeadwood > screen.thirdDeadwood && (screen.userDeadwood - screen.thirdDeadwood <= screen.knockLimit || screen.userDeadwood - screen.thirdDeadwood > 20))
                    knock = true;

                if (screen.stockPile.size() <= 5)
                    knock = true;
                if (knock) {
                    String s = screen.handToString(screen.thirdHand);

                    JSONObject data = new JSONObject();
                    try {
                        data.put("si", screen.thirdSeat);
                        data.put("c", s);

                        JSONObject dd = new JSONObject();
                        dd.put("data", data);
                        screen.declareKnock(dd.toString());
                    } catch (JSONException e) {
                        Log.e("=<><>><><><====><>><><====<<><>>>>>>><><<><>====", "catch sdbsdcnbcsfxbcsnbdbds: "+e.getMessage());
                    }
                    // Returning after a knock keeps playBotTurn from also running.
                    return;
                }
            }
            screen.playBotTurn(screen.thirdHand);
        }
    }

    /**
     * Ends the round with no winner when the stock is used up: it stops drawing and discarding,
     * clears every highlight, turn marker and prompt, and shows a one-button notice unless the
     * result dialog is already showing.
     */
    private void showCardFinishedDialog() {
        screen.canDraw = false;
        screen.canDiscard = false;
        screen.roundEnded = true;
        screen.stockEmpty = true;
        screen.gameData.roundActive = false;
        if (screen.leftHighlight.getAnimation() != null) {
            screen.leftHighlight.clearAnimation();
        }

        if (screen.rightHighlight.getAnimation() != null) {
            screen.rightHighlight.clearAnimation();
        }

        // Highlights are hidden only when visible; the animations above are cleared first so a
        // running animation cannot keep drawing them.
        if (screen.leftHighlight.getVisibility() == View.VISIBLE) {
            screen.leftHighlight.setVisibility(View.INVISIBLE);
        }

        if (screen.rightHighlight.getVisibility() == View.VISIBLE) {
            screen.rightHighlight.setVisibility(View.INVISIBLE);
        }

        if (screen.secondTurnMarker.getAnimation() != null) {
            screen.secondTurnMarker.clearAnimation();
        }

        if (screen.userTurnMarker.getAnimation() != null) {
            screen.userTurnMarker.clearAnimation();
        }

        if (screen.thirdTurnMarker.getAnimation() != null) {
            screen.thirdTurnMarker.clearAnimation();
        }

        // All three turn markers are hidden and the shown flag is lowered, so no seat appears to
        // hold the turn after the round stops.
        screen.userTurnMarker.setVisibility(View.INVISIBLE);
        screen.secondTurnMarker.setVisibility(View.INVISIBLE);
        screen.thirdTurnMarker.setVisibility(View.INVISIBLE);
        screen.turnMarkersShown = false;
        if (screen.leftPrompt.getVisibility() == View.VISIBLE) {
            if (screen.leftPrompt.getAnimation() != null) {
                screen.leftPrompt.clearAnimation();
            }

            screen.leftPrompt.setVisibility(View.INVISIBLE);
        }

        if (screen.rightPrompt.getVisibility() == View.VISIBLE) {
            if (screen.rightPrompt.getAnimation() != null) {
                screen.rightPrompt.clearAnimation();
            }

            screen.rightPrompt.setVisibility(View.INVISIBLE);
        }

        boolean[] seats = screen.activeSeats;
        int count = seats.length;

        int i;
        for(i = 0; i < count; ++i) {
            if (seats[i]) {
                break;
            }
        }

        // Breaking out of this labelled block skips building the notice when a result dialog is
        // already on screen.
        showDialog: {
            if (screen.resultDialog != null) {
                if (screen.resultDialog.isShowing()) {
                    break showDialog;
                }
            }

            // An existing info dialog is dismissed if it is showing and then dropped, so only one
            // notice exists at a time.
            if (screen.infoDialog != null) {
                if (screen.infoDialog.isShowing()) {
                    DialogHelper.dismissDialogSafely(screen.infoDialog);
                }

                screen.infoDialog = null;
            }

            screen.infoDialog = new Dialog(screen, R.style.Theme_Transparent);
            // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
            screen.infoDialog.requestWindowFeature(1);
            if (screen.infoDialog.getWindow() != null) {
                screen.infoDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            }

            screen.infoDialog.setContentView(R.layout.dialog_constraint);
            // The dialog cannot be cancelled by touch; back-key handling goes to BackKeyListener.
            screen.infoDialog.setCancelable(false);
            ((MagicTextView)screen.infoDialog.findViewById(R.id.tvTitle)).setText("Card Finished!");
            ((MagicTextView)screen.infoDialog.findViewById(R.id.tvMessage)).setText("There is not any card left in the stock\nand the winner was not determined\nfor that round...");
            // Only the first button is used: it reads continue, with a stroke scaled from a 720
            // base width, and the second button is removed from the layout.
            final MagicTextView tvOk = (MagicTextView)screen.infoDialog.findViewById(R.id.button1);
            tvOk.setText(R.string.continue1);
            tvOk.setStroke((float)((double)DialogHelper.getInstance().screenWidth * 0.4 / 720.0), Color.parseColor("#000000"));
            ((MagicTextView)screen.infoDialog.findViewById(R.id.button2)).setVisibility(View.GONE);
            // Clicks on the continue button go through ViewClicks to DialogButtonListener with
            // mode 2.
            ViewClicks.of(tvOk).subscribe(new DialogButtonListener(screen,tvOk,2));
            screen.infoDialog.setOnKeyListener(new BackKeyListener(screen,0));
            // The dialog is not shown while the activity is finishing.
            if (!screen.isFinishing()) {
                DialogHelper.showFullscreenDialog(screen, screen.infoDialog);
            }

            // The message bar is hidden so it does not show behind the notice.
            if (screen.messageBar.getVisibility() == View.VISIBLE) {
                screen.messageBar.setVisibility(View.INVISIBLE);
                Log.e("=><<<<<>=><<><>===><><>><>>>======<<>==", "findViewIds1: 3");
            }
        }

    }

    /**
     * Hides the third seat's card view and redraws the discard top view from the last discard
     * tile, tagging it with that tile's code string.
     */
    private void showStockTopCard() {
        if (screen.thirdSeatCardView.getAnimation() != null) {
            screen.thirdSeatCardView.clearAnimation();
        }

        screen.thirdSeatCardView.setVisibility(View.INVISIBLE);

        try {
            // The index is size − 1, so an empty pile gives −1 and the view is left unchanged.
            screen.discardTopIndex = screen.discardPile.size() - 1;
            if (screen.discardTopIndex >= 0) {
                screen.discardTopView.setVisibility(View.VISIBLE);
                screen.discardTopView.setBackground(screen.cardDrawable(screen.tileCode((Tile) screen.discardPile.get(screen.discardTopIndex))));
                screen.discardTopView.setTag(screen.tileCode((Tile) screen.discardPile.get(screen.discardTopIndex)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Invalidating the game layout queues a redraw after the card view changes.
        screen.gameLayout.invalidate();
    }

    /**
     * Same as the third-seat version but for the second seat's card view; the tag here holds
     * cardIndex of the tile code rather than the code string, and failures are logged.
     */
    private void showStockTopCardWithTag() {
        if (screen.secondSeatCardView.getAnimation() != null) {
            screen.secondSeatCardView.clearAnimation();
        }

        screen.secondSeatCardView.setVisibility(View.INVISIBLE);

        try {
            // The last element is the top of the discard pile; with three tiles the index is 2.
            screen.discardTopIndex = screen.discardPile.size() - 1;
            if (screen.discardTopIndex >= 0) {
                screen.discardTopView.setVisibility(View.VISIBLE);
                screen.discardTopView.setBackground(screen.cardDrawable(screen.tileCode((Tile) screen.discardPile.get(screen.discardTopIndex))));
                screen.discardTopView.setTag(screen.cardIndex(screen.tileCode((Tile) screen.discardPile.get(screen.discardTopIndex))));
            }
        } catch (Exception e) {
            Log.e("=<><>><><><====><>><><====<<><>>>>>>><><<><>====", "catch sdbssnbdbsdbdfbcxds: "+e.getMessage());
        }

        // The layout is redrawn even when the pile was empty or the update failed.
        screen.gameLayout.invalidate();
    }

}
