/*
 * Runs one step of a round-result score animation, with the step chosen by type. Type 0 slides a
 * row's scoreText up or down, labelled with its row index. Types 1 and 2 read the drop points (DP)
 * from the last entry of the row item's "st" array, may write a round_last* total on the adapter's
 * activity, and slide a points label. Type 3 flies undercutPlusView between timerText and
 * chipsText, and any other type flies coinsText to chipsText, each with a grow, hold and shrink.
 * Offsets are scaled from a 1280 by 720 reference layout using the activity's screenWidth and
 * screenHeight, and later steps are handed to ChipAnimationListener3 or MoveEndListener.
 */
package app.ui;

import android.os.Handler;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.welritia.ginrummyoffline.Round_Tut;
import com.welritia.utils.MagicTextView;
import com.welritia.utils.My_Prefrence_Data;

import app.sound.SoundManager;

import org.json.JSONException;

public final class CardMoveAnimator implements Runnable {

    /**
     * Source of the row data (getItem, getCount) and of the activity that holds the screen size,
     * gameState and the round_last* totals written here.
     */
    public final RoundWinnerAdapter adapter;

    /**
     * Views of the row being animated; run also reads its rowIndex, selectedPosition and
     * scrollOffset values.
     */
    public final ProfileViews views;

    /**
     * Adapter position of the row: it picks the item whose "st" array is read, sets the direction
     * in type 0, and in type 3 and the default branch is passed on to ChipAnimationListener3.
     */
    public final int position;

    /**
     * Selects the branch of run; any value other than 0 to 3 falls to the coin animation in the
     * default branch.
     */
    public final int type;

    /**
     * Builds a type 0 animator, which only slides scoreText vertically and attaches no listener.
     */
    public CardMoveAnimator(int position, ProfileViews profileViews, RoundWinnerAdapter roundWinnerAdapter) {
        this.type = 0;
        this.adapter = roundWinnerAdapter;
        this.position = position;
        this.views = profileViews;
    }

    /**
     * Only starts animations, and each branch returns right after starting them; any later step is
     * driven by the listeners attached here. It touches views, so as Android requires it has to
     * run on the UI thread.
     */
    @Override
    public final void run() {
        Animation translateAnimation;
        int points;
        int animationType = this.type;
        ProfileViews profileViews = this.views;
        int position = this.position;
        RoundWinnerAdapter adapter = this.adapter;
        switch (animationType) {
            case 0:
                // With two rows, the first row's scoreText moves down and the second row's moves
                // up by the same 95-unit distance.
                if (adapter.getCount() == 2) {
                    if (position == 0) {
                        // Integer math multiplies before dividing, so the distance is
                        // screenHeight*95/720 truncated: a 1080 px screen gives 102600/720 = 142
                        // px, not 142.5.
                        TranslateAnimation moveAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, (adapter.activity.screenHeight * 95) / 720);
                        moveAnimation.setInterpolator(new LinearInterpolator());
                        moveAnimation.setFillAfter(true);
                        moveAnimation.setDuration(700L);
                        // Visibility 0 is VISIBLE; the label shows rowIndex while it moves, and
                        // setFillAfter keeps it at the end offset once the 700 ms are over.
                        profileViews.scoreText.setVisibility(0);
                        profileViews.scoreText.setText("" + profileViews.rowIndex);
                        profileViews.scoreText.startAnimation(moveAnimation);
                        return;
                    }
                    if (position == 1) {
                        TranslateAnimation moveAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -((adapter.activity.screenHeight * 95) / 720));
                        moveAnimation.setInterpolator(new LinearInterpolator());
                        moveAnimation.setFillAfter(true);
                        moveAnimation.setDuration(700L);
                        profileViews.scoreText.setVisibility(0);
                        profileViews.scoreText.setText("" + profileViews.rowIndex);
                        profileViews.scoreText.startAnimation(moveAnimation);
                        return;
                    }
                    return;
                }
                // With three rows, the outer rows travel twice as far (190 units) and the middle
                // row does not move.
                if (adapter.getCount() == 3) {
                    if (position == 0) {
                        TranslateAnimation moveAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, (adapter.activity.screenHeight * 190) / 720);
                        moveAnimation.setInterpolator(new LinearInterpolator());
                        moveAnimation.setFillAfter(true);
                        moveAnimation.setDuration(700L);
                        profileViews.scoreText.setVisibility(0);
                        profileViews.scoreText.setText("" + profileViews.rowIndex);
                        profileViews.scoreText.startAnimation(moveAnimation);
                        return;
                    }
                    if (position == 2) {
                        TranslateAnimation moveAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -((adapter.activity.screenHeight * 190) / 720));
                        moveAnimation.setInterpolator(new LinearInterpolator());
                        moveAnimation.setFillAfter(true);
                        moveAnimation.setDuration(700L);
                        profileViews.scoreText.setVisibility(0);
                        profileViews.scoreText.setText("" + profileViews.rowIndex);
                        profileViews.scoreText.startAnimation(moveAnimation);
                        return;
                    }
                    // A zero-length translation still shows and labels the middle row, and keeps
                    // it on the same 700 ms timing as the others.
                    if (position == 1) {
                        TranslateAnimation moveAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 0.0f);
                        moveAnimation.setInterpolator(new AccelerateInterpolator());
                        moveAnimation.setFillAfter(true);
                        moveAnimation.setDuration(700L);
                        profileViews.scoreText.setVisibility(0);
                        profileViews.scoreText.setText("" + profileViews.rowIndex);
                        profileViews.scoreText.startAnimation(moveAnimation);
                        return;
                    }
                    return;
                }
                // Any row count other than 2 or 3 does nothing.
                return;
            case 1:
                // Types 1 and 2 first drop any type 0 animation and hide scoreText; visibility 4
                // is INVISIBLE, which keeps its layout space.
                if (profileViews.scoreText.getAnimation() != null) {
                    profileViews.scoreText.clearAnimation();
                }
                profileViews.scoreText.setVisibility(4);
                // selectedPosition picks the label: 1 moves winsText down and right, 0 moves
                // pointsText up and right, and other values animate nothing.
                if (profileViews.selectedPosition == 1) {
                    profileViews.winsText.setVisibility(0);
                    try {
                        // DP comes from the last object of the item's "st" array; a missing key or
                        // an empty array throws JSONException, and points then falls back to 0.
                        points = adapter.getItem(position).getJSONArray("st").getJSONObject(adapter.getItem(position).getJSONArray("st").length() - 1).getInt("DP");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        points = 0;
                    }
                    // Moves winsText right by screenWidth*125/1280 and down by
                    // screenHeight*95/720; on a 1920 by 1080 screen that is 187 and 142 px.
                    translateAnimation = new TranslateAnimation(0.0f, (adapter.activity.screenWidth * 125) / 1280, 0.0f, (adapter.activity.screenHeight * 95) / 720);
                    translateAnimation.setInterpolator(new LinearInterpolator());
                    translateAnimation.setFillAfter(true);
                    translateAnimation.setDuration(700L);
                    profileViews.winsText.startAnimation(translateAnimation);
                    // round_lastScore is set to the row's scrollOffset plus these points as the
                    // move starts, and ChipAnimationListener3 mode 0 gets the same points for the
                    // end of the move.
                    adapter.activity.round_lastScore = profileViews.scrollOffset + points;
                    translateAnimation.setAnimationListener(new ChipAnimationListener3(adapter, profileViews, points, 0));
                } else if (profileViews.selectedPosition == 0) {
                    profileViews.pointsText.setVisibility(0);
                    // If the JSON read fails, bonusPoints stays 0 and pointsText keeps whatever
                    // text it already had.
                    int bonusPoints = 0;
                    try {
                        int dropPoints = adapter.getItem(position).getJSONArray("st").getJSONObject(adapter.getItem(position).getJSONArray("st").length() - 1).getInt("DP");
                        // In halfMode only half of DP is shown and stored, using integer division:
                        // DP 25 gives 12.
                        bonusPoints = adapter.activity.gameState.halfMode ? dropPoints / 2 : dropPoints;
                        profileViews.pointsText.setText("" + bonusPoints);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    translateAnimation = new TranslateAnimation(0.0f, (adapter.activity.screenWidth * 125) / 1280, 0.0f, (adapter.activity.screenHeight * -95) / 720);
                    translateAnimation.setInterpolator(new LinearInterpolator());
                    translateAnimation.setFillAfter(true);
                    translateAnimation.setDuration(700L);
                    // In halfMode the move plays twice (repeat count 1, and repeat mode 1 is
                    // RESTART), so the listener's end callback comes after 1400 ms.
                    if (adapter.activity.gameState.halfMode) {
                        translateAnimation.setRepeatCount(1);
                        translateAnimation.setRepeatMode(1);
                    }
                    profileViews.pointsText.startAnimation(translateAnimation);
                    // round_lastBonus is built like round_lastScore above, from the halved value
                    // when halfMode is on.
                    adapter.activity.round_lastBonus = profileViews.scrollOffset + bonusPoints;
                    translateAnimation.setAnimationListener(new ChipAnimationListener3(adapter, profileViews, bonusPoints, 1));
                }
                return;
            case 2:
                if (profileViews.scoreText.getAnimation() != null) {
                    profileViews.scoreText.clearAnimation();
                }
                profileViews.scoreText.setVisibility(4);
                try {
                    // The three branches read DP the same way; any other selectedPosition gives 0,
                    // and no branch below then starts an animation.
                    if (profileViews.selectedPosition == 0) {
                        points = adapter.getItem(position).getJSONArray("st").getJSONObject(adapter.getItem(position).getJSONArray("st").length() - 1).getInt("DP");
                    } else if (profileViews.selectedPosition == 1) {
                        points = adapter.getItem(position).getJSONArray("st").getJSONObject(adapter.getItem(position).getJSONArray("st").length() - 1).getInt("DP");
                    } else if (profileViews.selectedPosition == 2) {
                        points = adapter.getItem(position).getJSONArray("st").getJSONObject(adapter.getItem(position).getJSONArray("st").length() - 1).getInt("DP");
                    } else {
                        points = 0;
                    }
                    if (profileViews.selectedPosition == 1) {
                        // Only positive points update the label and round_lastScore; with 0 the
                        // label keeps its previous text and the total stays as it was.
                        if (points > 0) {
                            profileViews.scoreText.setText("" + points);
                            adapter.activity.round_lastScore = points + profileViews.scrollOffset;
                        }
                        // Slides right by screenWidth*130/1280 in 500 ms with no vertical move;
                        // MoveEndListener mode 0 takes over at the end.
                        TranslateAnimation moveAnimation = new TranslateAnimation(0.0f, (adapter.activity.screenWidth * 130) / 1280, 0.0f, 0.0f);
                        moveAnimation.setInterpolator(new LinearInterpolator());
                        moveAnimation.setFillAfter(true);
                        moveAnimation.setDuration(500L);
                        moveAnimation.setAnimationListener(new MoveEndListener(0, profileViews, adapter));
                        profileViews.scoreText.startAnimation(moveAnimation);
                    } else if (profileViews.selectedPosition == 0) {
                        if (points > 0) {
                            profileViews.scoreText.setText("" + points);
                            adapter.activity.round_lastBonus = points + profileViews.scrollOffset;
                        }
                        // Starts 190 units below its place and rises to it while sliding right;
                        // the last y value, screenHeight*0/720, is always 0.
                        TranslateAnimation moveAnimation = new TranslateAnimation(0.0f, (adapter.activity.screenWidth * 130) / 1280, (adapter.activity.screenHeight * 190) / 720, (adapter.activity.screenHeight * 0) / 720);
                        moveAnimation.setInterpolator(new LinearInterpolator());
                        moveAnimation.setFillAfter(true);
                        moveAnimation.setDuration(500L);
                        // halfMode repeats this move once, as in type 1.
                        if (adapter.activity.gameState.halfMode) {
                            moveAnimation.setRepeatCount(1);
                            moveAnimation.setRepeatMode(1);
                        }
                        moveAnimation.setAnimationListener(new MoveEndListener(1, profileViews, adapter));
                        profileViews.scoreText.startAnimation(moveAnimation);
                    } else if (profileViews.selectedPosition == 2) {
                        // Only this branch halves the points in halfMode, and only after the zero
                        // check, so round_lastRound stores the halved value: DP 31 becomes 15.
                        if (points > 0) {
                            if (adapter.activity.gameState.halfMode) {
                                points /= 2;
                            }
                            profileViews.scoreText.setText("" + points);
                            adapter.activity.round_lastRound = points + profileViews.scrollOffset;
                        }
                        // Mirrors the branch above: starts 190 units above its place and comes
                        // down to it.
                        TranslateAnimation moveAnimation = new TranslateAnimation(0.0f, (adapter.activity.screenWidth * 130) / 1280, (adapter.activity.screenHeight * -190) / 720, 0.0f);
                        moveAnimation.setInterpolator(new LinearInterpolator());
                        moveAnimation.setFillAfter(true);
                        moveAnimation.setDuration(500L);
                        moveAnimation.setAnimationListener(new MoveEndListener(2, profileViews, adapter));
                        profileViews.scoreText.startAnimation(moveAnimation);
                    }
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                int[] chipsLocation = new int[2];
                profileViews.chipsText.getLocationOnScreen(chipsLocation);
                Round_Tut activity = adapter.activity;
                MagicTextView chipsText = profileViews.chipsText;
                Handler handler = Round_Tut.uiHandler;
                // The start and end points come from the activity's getAbsoluteLeft and
                // getAbsoluteTop for timerText and chipsText, and the target from
                // undercutPlusView's location on screen.
                int chipsLeft = activity.getAbsoluteLeft(chipsText);
                int chipsTop = adapter.activity.getAbsoluteTop(profileViews.chipsText);
                int[] timerLocation = new int[2];
                profileViews.timerText.getLocationOnScreen(timerLocation);
                int timerLeft = adapter.activity.getAbsoluteLeft(profileViews.timerText);
                int timerTop = adapter.activity.getAbsoluteTop(profileViews.timerText);
                profileViews.timerText.bringToFront();
                int[] targetLocation = new int[2];
                adapter.activity.undercutPlusView.getLocationOnScreen(targetLocation);
                int targetX = targetLocation[0];
                int targetY = targetLocation[1];
                // Pivot type 1 is RELATIVE_TO_SELF, so 0.5, 0.5 scales about the view's centre;
                // the view grows from nothing to full size during the first second.
                ScaleAnimation growAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 1, 0.5f, 1, 0.5f);
                growAnimation.setDuration(1000L);
                growAnimation.setFillAfter(true);
                // Starts offset so undercutPlusView appears at timerText's spot less 100 reference
                // units on each axis, then glides to its own place in 1000 ms; timerLeft 900,
                // targetX 600 and width 1280 give a start x of 900 - 600 - 100 = 200.
                TranslateAnimation flyInAnimation = new TranslateAnimation(timerLeft - targetX - (adapter.activity.screenWidth * 100) / 1280, 0.0f, timerTop - targetY - (adapter.activity.screenHeight * 100) / 720, 0.0f);
                flyInAnimation.setDuration(1000L);
                flyInAnimation.setFillAfter(true);
                // Leaves at 1500 ms, after a 500 ms hold, and moves toward chipsText's spot less
                // the same 100-unit margin while shrinkAnimation runs over the same 500 ms.
                TranslateAnimation flyOutAnimation = new TranslateAnimation(0.0f, chipsLeft - targetX - (adapter.activity.screenWidth * 100) / 1280, 0.0f, chipsTop - targetY - (adapter.activity.screenHeight * 100) / 720);
                flyOutAnimation.setDuration(500L);
                flyOutAnimation.setFillAfter(false);
                flyOutAnimation.setStartOffset(1500L);
                ScaleAnimation shrinkAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, 1, 0.5f, 1, 0.5f);
                shrinkAnimation.setDuration(500L);
                shrinkAnimation.setFillAfter(false);
                shrinkAnimation.setStartOffset(1500L);
                // AnimationSet(true) shares one interpolator among the children; the four parts
                // run in parallel and are timed only by their durations and start offsets, so the
                // whole run lasts 2000 ms.
                AnimationSet chipsAnimationSet = new AnimationSet(true);
                chipsAnimationSet.addAnimation(growAnimation);
                chipsAnimationSet.addAnimation(shrinkAnimation);
                chipsAnimationSet.addAnimation(flyInAnimation);
                chipsAnimationSet.addAnimation(flyOutAnimation);
                // Mode 3 of ChipAnimationListener3 gets the row position rather than a points
                // value.
                chipsAnimationSet.setAnimationListener(new ChipAnimationListener3(adapter, profileViews, position, 3));
                adapter.activity.undercutPlusView.startAnimation(chipsAnimationSet);
                // The coin sound plays only when My_Prefrence_Data is initialized; the animation
                // starts either way.
                if (My_Prefrence_Data.initialized) {
                    adapter.activity.sessionHelper.getClass();
                    SoundManager.playCoinSound();
                    return;
                }
                return;
            default:
                // coinsText itself grows to three times its size, holds, then flies to chipsText
                // while shrinking.
                int[] chipsOnScreen = new int[2];
                profileViews.chipsText.getLocationOnScreen(chipsOnScreen);
                int chipsX = chipsOnScreen[0];
                int chipsY = chipsOnScreen[1];
                int[] coinsOnScreen = new int[2];
                profileViews.coinsText.getLocationOnScreen(coinsOnScreen);
                int coinsX = coinsOnScreen[0];
                int coinsY = coinsOnScreen[1];
                ScaleAnimation coinsGrowAnimation = new ScaleAnimation(0.0f, 3.0f, 0.0f, 3.0f, 1, 0.5f, 1, 0.5f);
                coinsGrowAnimation.setDuration(1000L);
                coinsGrowAnimation.setFillAfter(true);
                // The move is the difference in screen coordinates between chipsText and
                // coinsText: chips at (400, 100) and coins at (700, 500) give a move of (-300,
                // -400).
                TranslateAnimation coinsFlyAnimation = new TranslateAnimation(0.0f, chipsX - coinsX, 0.0f, chipsY - coinsY);
                coinsFlyAnimation.setDuration(500L);
                coinsFlyAnimation.setFillAfter(false);
                coinsFlyAnimation.setStartOffset(1500L);
                // From 1500 ms the shrink toward 0.3 and the move run together for 500 ms, which
                // ends the set at 2000 ms.
                ScaleAnimation coinsShrinkAnimation = new ScaleAnimation(1.0f, 0.3f, 1.0f, 0.3f, 1, 0.5f, 1, 0.5f);
                coinsShrinkAnimation.setDuration(500L);
                coinsShrinkAnimation.setFillAfter(false);
                coinsShrinkAnimation.setStartOffset(1500L);
                AnimationSet coinsAnimationSet = new AnimationSet(true);
                coinsAnimationSet.addAnimation(coinsGrowAnimation);
                coinsAnimationSet.addAnimation(coinsShrinkAnimation);
                coinsAnimationSet.addAnimation(coinsFlyAnimation);
                // ChipAnimationListener3 mode 4 handles the end of this coin run.
                coinsAnimationSet.setAnimationListener(new ChipAnimationListener3(adapter, profileViews, position, 4));
                profileViews.coinsText.startAnimation(coinsAnimationSet);
                adapter.activity.getClass();
                if (My_Prefrence_Data.initialized) {
                    adapter.activity.sessionHelper.getClass();
                    SoundManager.playCoinSound();
                    return;
                }
                return;
        }
    }

    /**
     * Used for types 1 and up; its argument order differs from the type 0 constructor, so the two
     * cannot be swapped by position alone.
     */
    public CardMoveAnimator(RoundWinnerAdapter roundWinnerAdapter, ProfileViews profileViews, int position, int type) {
        this.type = type;
        this.adapter = roundWinnerAdapter;
        this.views = profileViews;
        this.position = position;
    }
}
