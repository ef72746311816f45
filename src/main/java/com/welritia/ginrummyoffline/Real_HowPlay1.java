/*
 * Runs a scripted, step-by-step tutorial on the card table screen. onCreate binds the layout,
 * collects eight card slots and their overlay twins, sizes them from dialogHelper's screen metrics
 * and loads a starting seven-card hand. Each tap on the tutorial button moves tutorialStep forward
 * by one in onClick. Each step changes the tip text, moves tutorialText and indicatorArrow with
 * ConstraintLayout params scaled from dialogHelper.cardWidth, and unlocks the one control that
 * step uses. Pointer and card animations, delayed runnables and click subscriptions pass control
 * to listener objects that are built with this activity and a numeric code.
 */
package com.welritia.ginrummyoffline;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.welritia.utils.MagicTextView;

import java.util.ArrayList;

import app.ui.ActivityAnimationListener;
import app.ui.TutorialRunnable;
import app.ui.SelectionClickListener;
import app.ui.TutorialButtonListener;
import app.ui.HowPlayCheckChangeListener;
import app.ui.HowPlayAnimationListener;
import app.ui.HowPlayAnimListener;

import app.databinding.TableBindingBase;
import app.databinding.GameTableBinding;

import app.promo.StoreViewModel;

import app.sound.SoundManager;

import app.ui2.DialogHelper;
import app.ui2.PlayerProfile;

import app.clicks.ViewClicks;


/**
 * Receives clicks only from tutorialButton, which onCreate subscribes to this activity. Other
 * controls get their own listener objects.
 */
public class Real_HowPlay1 extends BaseActivity implements View.OnClickListener {

    public static final int INITIAL_STATE = 0;

    public SoundManager soundManager;
    /**
     * Created in the constructor with no Looper argument, so it posts to the thread that built the
     * activity. Every delayed TutorialRunnable in this class goes through it.
     */
    public Handler handler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same binding is later cast to GameTableBinding, so the real_how_to_play layout must
        // produce a binding of that class. Otherwise the casts throw.
        this.binding = (TableBindingBase) DataBindingUtil
                .setContentView(Real_HowPlay1.this, R.layout.real_how_to_play);
        this.dialogHelper.logAnalyticsEvent("Tutorial Start.");
        this.storeViewModel = new StoreViewModel();
        ((GameTableBinding) this.binding).setViewModel(this.playerProfile);
        ((GameTableBinding) this.binding).setEventListener(this.storeViewModel);
        this.soundManager = SoundManager.getInstance(this);
        // Only slots 0 to 7 are looked up, although both arrays have 11 entries. Every later index
        // into them must stay below 8.
        this.cardViews[0] = findViewById(R.id.ivCard1);
        this.cardViews[1] = findViewById(R.id.ivCard2);
        this.cardViews[2] = findViewById(R.id.ivCard3);
        this.cardViews[3] = findViewById(R.id.ivCard4);
        this.cardViews[4] = findViewById(R.id.ivCard5);
        this.cardViews[5] = findViewById(R.id.ivCard6);
        this.cardViews[6] = findViewById(R.id.ivCard7);
        this.cardViews[7] = findViewById(R.id.ivCard8);
        this.cardOverlayViews[0] = findViewById(R.id.AivCard1);
        this.cardOverlayViews[1] = findViewById(R.id.AivCard2);
        this.cardOverlayViews[2] = findViewById(R.id.AivCard3);
        this.cardOverlayViews[3] = findViewById(R.id.AivCard4);
        this.cardOverlayViews[4] = findViewById(R.id.AivCard5);
        this.cardOverlayViews[5] = findViewById(R.id.AivCard6);
        this.cardOverlayViews[6] = findViewById(R.id.AivCard7);
        this.cardOverlayViews[7] = findViewById(R.id.AivCard8);
        // scaleWidth reads dialogHelper.cardWidth, so these sizes are 0 if the metrics are not set
        // yet. For example, cardWidth 1920 gives a width of 1920*140/1280 = 210 and a height of
        // 210*190/140 = 285, which keeps a 140:190 card shape.
        this.userCardWidth = scaleWidth(140);
        this.userCardHeight = (this.userCardWidth * 190) / 140;
        // Places all eight empty slots before any card image is drawn. layoutCards later fills
        // them from cardNames.
        setUserCard();
        ((ConstraintLayout) findViewById(R.id.frmtable))
                .setRotationX(5.0f);
        // Controls that the tutorial has not reached yet start hidden or unclickable. Later steps
        // unlock them one at a time: the deck at step 2, auto-sort in showSortingTip(true) and the
        // sort option in showSortingTip(false).
        this.binding.showButton.setVisibility(View.INVISIBLE);
        this.binding.startButton.setVisibility(View.INVISIBLE);
        this.binding.dropButton.setVisibility(View.INVISIBLE);
        this.binding.highlightView.setVisibility(View.INVISIBLE);
        this.binding.indicatorArrow.setVisibility(View.GONE);
        binding.deckView.setClickable(false);
        binding.sortOptionToggle.setClickable(false);
        binding.autoSortToggle.setClickable(false);

        // The close button is handled by TutorialButtonListener with code 1. The deck uses the
        // same listener class with code 0 at step 2.
        ViewClicks.clicksOf(binding.closeButton).subscribe(new TutorialButtonListener(Real_HowPlay1.this, 1));


        this.indicatorAnimation = AnimationUtils.loadAnimation(this, R.anim.indicator_anim);

        // The tutorial starts with a seven-card hand. layoutCards uses a different top margin
        // for hands of 7 or 8 cards.
        this.cardNames.add("c1");
        this.cardNames.add("k1");
        this.cardNames.add("l1");
        this.cardNames.add("f1");
        this.cardNames.add("l2");
        this.cardNames.add("c10");
        this.cardNames.add("f13");

        // The first automated step runs 100 ms after creation through TutorialRunnable with code
        // 1.
        if (handler != null) {
            handler.postDelayed(new TutorialRunnable(Real_HowPlay1.this, 1), 100);
        }
        this.tutorialButton = findViewById(R.id.btn_tutorial1);
        // Clicks on this button come back to onClick, which drives every scripted step.
        ViewClicks.clicksOf(this.tutorialButton).subscribe(this);
        this.dialogHelper.loadProfileAvatar(this.binding.profileImage);
        this.soundManager.getClass();
    }
    /**
     * Allocated with 11 entries in the constructor. onCreate fills only indices 0 to 7.
     */
    public final ImageView[] cardViews;
    public final ImageView[] cardOverlayViews;
    /**
     * Runs before onCreate, so it sets only defaults and singletons; views and sizes are filled in
     * later. The three int[2] buffers are reused for getLocationOnScreen calls, so no new arrays
     * are needed per animation.
     */
    public Real_HowPlay1() {
        this.pointerStartX = 0;
        this.pointerStartY = 0;
        this.pointerTargetY = 0;
        this.extraTargetX = 0;
        this.extraTargetY = 0;
        this.extraOffset = 0;
        this.cardScreenX = 0;
        this.cardScreenY = 0;
        this.targetScreenX = 0;
        this.targetScreenY = 0;
        this.spareFlag = 0;
        this.hintCardIndex = 0;
        // Starts at -1, which lies outside the valid slot indices 0 to 7.
        this.selectedCardIndex = -1;
        this.tutorialStep = 0;
        this.pointerLocation = new int[2];
        this.startLocation = new int[2];
        this.endLocation = new int[2];
        this.cardNames = new ArrayList();
        this.dialogHelper = DialogHelper.getInstance();
        this.cardViews = new ImageView[11];
        this.cardOverlayViews = new ImageView[11];
        this.handler = new Handler();
        this.playerProfile = PlayerProfile.getInstance();
        // Fades from full to half opacity. onClick plays it on the tutorial button as click
        // feedback.
        this.clickAnimation = new AlphaAnimation(1.0f, 0.5f);
        this.soundId = 0;
    }
    /**
     * The pointer's starting screen position. showPointer(0) subtracts it from the target to get
     * the absolute translate distance.
     */
    public int pointerStartX;
    public int pointerStartY;
    public int pointerOffset;
    public int pointerTargetX;
    public int pointerTargetY;
    public int extraTargetX;
    public int extraTargetY;
    public int extraOffset;
    // Where the first opponent's card lands, measured from slotOne; the open card starts there.
    public int openX;
    public int openY;
    public AlphaAnimation clickAnimation;
    public int userCardWidth;
    public int userCardHeight;

    public TableBindingBase binding;
    public ArrayList cardNames;
    public int cardScreenX;
    public int cardScreenY;
    public Animation indicatorAnimation;
    /**
     * Runs from 0 to 8. Each tutorial-button click in onClick runs the branch for the current
     * value and then advances it. From 8 on, a click only plays the click sound and the fade.
     */
    public int tutorialStep;
    public StoreViewModel storeViewModel;
    public MagicTextView tutorialButton;

    /**
     * Zero means no tracked sound. onPause and onDestroy stop the sound only when this is
     * non-zero.
     */
    public int soundId;
    public PlayerProfile playerProfile;
    public int targetScreenX;
    public int targetScreenY;
    /**
     * showPointer(1) and showPointer(2) start these animations without creating them. They must be
     * assigned before those calls.
     */
    public TranslateAnimation pointerAnimationStepOne;
    public int spareFlag;
    public int hintCardIndex;
    public TranslateAnimation pointerAnimationStepTwo;
    /**
     * Built by showPointer(0) and reused by movePointerToCard, so showPointer(0) must run first.
     */
    public TranslateAnimation cardPointerAnimation;
    /**
     * Started at tutorial step 7, so it must be assigned before the user reaches that click.
     */
    public Animation highlightAnimation;
    public int selectedCardIndex;
    public int[] pointerLocation;
    public int[] startLocation;
    public int[] endLocation;
    public DialogHelper dialogHelper;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.soundId != 0) {
            // getClass() on the instance throws only if soundManager is null. The stop itself is a
            // static call that is keyed by soundId.
            this.soundManager.getClass();
            SoundManager.stopSound(this.soundId);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the tracked sound when the activity leaves the foreground, using the same check as
        // onDestroy.
        if (this.soundId != 0) {
            this.soundManager.getClass();
            SoundManager.stopSound(this.soundId);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A cardWidth of 0 means the metrics were never measured. They are refreshed here only in
        // that case, so existing values are kept.
        if (this.dialogHelper.cardWidth == 0) {
            this.dialogHelper.updateScreenMetrics(this);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    // Scales a horizontal length given for a 1280-wide layout.
    public final int scaleWidth(int i) {
        // Integer math truncates. For example, cardWidth 1920 with i = 68 gives 1920*68/1280 =
        // 102.
        return (this.dialogHelper.cardWidth * i) / 1280;
    }

    // Scales a vertical length given for a 720-high layout.
    public final int scaleHeight(int i) {
        // Negative inputs give negative results. For example, cardHeight 1080 with i = -40 gives
        // -60, which setUserCard uses as a bottom margin that pushes the hand partly below the
        // frame.
        return (this.dialogHelper.cardHeight * i) / 720;
    }

    /**
     * Sizes and places all eight slots without reading cardNames, and clears their images. Each
     * slot's left margin grows by scaleWidth(68) per index. With cardWidth 1920 the step is 102 px
     * against a card width of 210 px, so the cards overlap like a fanned hand.
     */
    private void setUserCard() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) findViewById(R.id.fmuserCards)
                .getLayoutParams();
        layoutParams.rightMargin = scaleWidth(100);
        layoutParams.bottomMargin = scaleHeight(-40);
        this.binding.userCardsFrame.setLayoutParams(layoutParams);
        for (int i = 0; i < 8; i++) {
            ImageView imageView = this.cardViews[i];
            ImageView imageView2 = this.cardOverlayViews[i];
            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) imageView
                    .getLayoutParams();
            layoutParams2.width = this.userCardWidth;
            layoutParams2.height = this.userCardHeight;
            layoutParams2.leftMargin = scaleWidth(68) * (i + 1);
            // With a card height of 285, this gives 285*5/190 = 7 px after truncation.
            layoutParams2.topMargin = (this.userCardHeight * 5) / 190;
            layoutParams2.bottomMargin = 0;
            layoutParams2.gravity = Gravity.BOTTOM;
            imageView.setLayoutParams(layoutParams2);
            // The card and its overlay get the same LayoutParams object, so any later change to it
            // moves both views together.
            imageView2.setLayoutParams(layoutParams2);
            // Bringing each view to the front in index order draws later slots above earlier ones,
            // with each overlay above its card.
            imageView.bringToFront();
            imageView2.bringToFront();
            // 0 is View.VISIBLE. setImageResource(0) leaves the slot with no drawable.
            imageView.setVisibility(0);
            imageView2.setVisibility(0);
            imageView.setPadding(0, 0, 0, 0);
            imageView2.setPadding(0, 0, 0, 0);
            imageView.setImageResource(0);
            imageView2.setImageResource(0);
        }
    }

    // Lays out the user's cards; the card at raisedIndex is lifted when raised is true.
    public final void layoutCards(int raisedIndex, boolean raised) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) findViewById(R.id.fmuserCards)
                .getLayoutParams();
        // Repeats the frame margins from setUserCard so that a layout pass after a hand change
        // starts from the same frame position.
        layoutParams.rightMargin = scaleWidth(100);
        layoutParams.bottomMargin = scaleHeight(-40);
        this.binding.userCardsFrame.setLayoutParams(layoutParams);
        int length = this.cardViews.length;
        // Only slots 0 to 7 of cardViews and cardOverlayViews are filled in onCreate; slots 8 to
        // 10 stay null. cardNames must therefore hold at most 8 entries, or this loop reaches a
        // null view.
        for (int i2 = 0; i2 <= this.cardNames.size() - 1 && i2 < 11 && i2 < length; i2++) {
            ImageView imageView = this.cardViews[i2];
            ImageView imageView2 = this.cardOverlayViews[i2];
            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) imageView
                    .getLayoutParams();
            layoutParams2.width = this.userCardWidth;
            layoutParams2.height = this.userCardHeight;
            layoutParams2.leftMargin = scaleWidth(68) * (i2 + 1);
            layoutParams2.topMargin = (this.userCardHeight * 5) / 190;
            layoutParams2.bottomMargin = 0;
            layoutParams2.gravity = Gravity.BOTTOM;
            // These params are applied once here and again below. Because the object is shared,
            // the topMargin change for 7- or 8-card hands takes effect through the second
            // setLayoutParams call.
            imageView.setLayoutParams(layoutParams2);
            imageView2.setLayoutParams(layoutParams2);
            // Hands of exactly 7 or 8 cards get a top margin of scaleHeight(50), which is 75 px at
            // cardHeight 1080. Any other hand size keeps the 5/190 margin.
            if (this.cardNames.size() == 7 || this.cardNames.size() == 8) {
                layoutParams2.topMargin = scaleHeight(50);
            }
            // The raised card fetches the same params object again. Its top margin goes back to
            // 5/190 and it gets a bottom margin of scaleHeight(30), which is 45 px at cardHeight
            // 1080. With BOTTOM gravity, that lifts it above its neighbours. The next call resets
            // the bottom margin to 0 for every slot it lays out.
            if (i2 == raisedIndex && raised) {
                layoutParams2 = (FrameLayout.LayoutParams) imageView
                        .getLayoutParams();
                layoutParams2.width = this.userCardWidth;
                layoutParams2.height = this.userCardHeight;
                layoutParams2.leftMargin = scaleWidth(68) * (i2 + 1);
                layoutParams2.topMargin = (this.userCardHeight * 5) / 190;
                layoutParams2.bottomMargin = scaleHeight(30);
                layoutParams2.gravity = Gravity.BOTTOM;
                imageView.setLayoutParams(layoutParams2);
                imageView2.setLayoutParams(layoutParams2);
            } else {
                imageView.setLayoutParams(layoutParams2);
                imageView2.setLayoutParams(layoutParams2);
            }
            imageView.bringToFront();
            imageView2.bringToFront();
            imageView.setVisibility(0);
            imageView2.setVisibility(0);
            imageView.setPadding(0, 0, 0, 0);
            imageView2.setPadding(0, 0, 0, 0);
            imageView.setImageResource(0);
            imageView2.setImageResource(0);
            // getIdentifier returns 0 when no drawable has that name. The slot is then left
            // without an image, as after the clear just above.
            imageView.setImageResource(getResources().getIdentifier(
                    (String) this.cardNames.get(i2), "drawable", getPackageName()));
        }
    }

    /**
     * When useLastCard is true, slot 7 is animated and i is ignored. targetScreenX and
     * targetScreenY must already hold the destination on screen.
     */
    public final void animateCardToTarget(final int i, final boolean useLastCard) {
        int[] location = new int[2];
        if (useLastCard) {
            this.cardViews[7].getLocationOnScreen(location);
            this.cardScreenX = location[0];
            this.cardScreenY = location[1];
            // The overlay's screen position overwrites the card's. Both share layout params, so it
            // normally matches.
            this.cardOverlayViews[7].getLocationOnScreen(location);
            this.cardScreenX = location[0];
            this.cardScreenY = location[1];
        } else {
            this.cardViews[i].getLocationOnScreen(location);
            this.cardScreenX = location[0];
            this.cardScreenY = location[1];
            this.cardOverlayViews[i].getLocationOnScreen(location);
            this.cardScreenX = location[0];
            this.cardScreenY = location[1];
        }

        // Type 0 is Animation.ABSOLUTE, so the deltas are pixels. A card at x 300 with a target at
        // x 900 slides 600 px right in 300 ms. fillAfter is false, so the view snaps back when the
        // animation ends, and HowPlayAnimationListener takes over from there.
        Animation translateAnimation = new TranslateAnimation(0, 0.0f,
                0, this.targetScreenX - this.cardScreenX, 0, 0.0f,
                0, this.targetScreenY - this.cardScreenY);
        translateAnimation.setDuration(300);
        translateAnimation.setFillAfter(false);
        if (useLastCard) {
            this.cardViews[7].startAnimation(translateAnimation);
            this.cardOverlayViews[7].startAnimation(translateAnimation);
        } else {
            this.cardViews[i].startAnimation(translateAnimation);
            this.cardOverlayViews[i].startAnimation(translateAnimation);
        }
        translateAnimation
                .setAnimationListener(new HowPlayAnimationListener(Real_HowPlay1.this, useLastCard));
    }

    /**
     * Case 0 aims the pointer at the slot in hintCardIndex and stores that animation for
     * movePointerToCard. Cases 1 and 2 replay prebuilt animations. Each case registers
     * HowPlayAnimListener with its own code: 6, 7 or 4. Any other value does nothing.
     */
    public final void showPointer(final int i) {
        switch (i) {
            case 0:
                this.binding.pointerView.setVisibility(View.VISIBLE);
                this.cardViews[this.hintCardIndex].getLocationOnScreen(this.pointerLocation);
                // Offsets the target up and left of the card's top-left corner. At 1920x1080 that
                // is 37 px left and 57 px up.
                this.pointerTargetX = this.pointerLocation[0] - scaleWidth(25);
                this.pointerTargetY = this.pointerLocation[1] - scaleHeight(38);
                this.cardPointerAnimation = new TranslateAnimation(0, 0.0f, 0,
                        this.pointerTargetX - this.pointerStartX, 0, 0.0f, 0,
                        this.pointerTargetY - this.pointerStartY);
                this.cardPointerAnimation.setDuration(150);
                this.cardPointerAnimation.setFillAfter(false);
                this.binding.pointerView.startAnimation(this.cardPointerAnimation);
                this.cardPointerAnimation.setAnimationListener(new HowPlayAnimListener(Real_HowPlay1.this, 6));
                return;
            case 1:
                this.binding.pointerView.setVisibility(View.VISIBLE);
                this.binding.pointerView.startAnimation(this.pointerAnimationStepOne);
                this.pointerAnimationStepOne.setAnimationListener(new HowPlayAnimListener(this, 7));
                return;
            case 2:
                this.binding.pointerView.setVisibility(View.VISIBLE);
                this.binding.pointerView.startAnimation(this.pointerAnimationStepTwo);
                this.pointerAnimationStepTwo.setAnimationListener(new HowPlayAnimListener(this, 4));
                return;
            default:
        }
    }

    /**
     * Replays the animation built by showPointer(0), now slowed to 400 ms. This changes the stored
     * animation's duration for any later reuse.
     */
    public final void movePointerToCard(int i) {
        this.binding.pointerView.setVisibility(View.VISIBLE);
        this.cardPointerAnimation.setDuration(400);
        this.binding.pointerView.startAnimation(this.cardPointerAnimation);
        this.cardPointerAnimation.setAnimationListener(new ActivityAnimationListener(Real_HowPlay1.this, i, 2));
        // Only for i == 2, TutorialRunnable code 4 is queued at 500 ms, which is 100 ms after the
        // 400 ms pointer move ends.
        if (i == 2) {
            this.handler.postDelayed(new TutorialRunnable(this, 4), 500);
        }
    }

    public final void showSortingTip(boolean autoSort) {
        if (autoSort) {
            this.binding.tutorialText.setText(getResources().getString(R.string.tip_6));
            // Width -2 is WRAP_CONTENT. The height scales with cardWidth on a 720 reference, so
            // 1920 gives 1920*110/720 = 293 px.
            ConstraintLayout.LayoutParams constraintParams = new ConstraintLayout.LayoutParams(-2, (this.dialogHelper.cardWidth * 110) / 720);
            constraintParams.topToTop = R.id.frmtable;
            constraintParams.rightToRight = R.id.frmtable;
            constraintParams.leftToLeft = R.id.frmtable;

            this.binding.tutorialText.setLayoutParams(constraintParams);

            ConstraintLayout.LayoutParams constraintParams2 = new ConstraintLayout.LayoutParams((this.dialogHelper.cardWidth * 50) / 720,
                    (this.dialogHelper.cardWidth * 30) / 720);
            constraintParams2.topToTop = R.id.fl_sorting;
            constraintParams2.rightToRight = R.id.fl_sorting;
            constraintParams2.topMargin = (this.dialogHelper.cardHeight * 10) / 720;

            this.binding.indicatorArrow.setLayoutParams(constraintParams2);
            Log.e("===>><>>>>><==<>>><><<><><>====><>><><<>><", "TutorialTwoPopup: 5");
            this.binding.autoSortLabel.setText((getResources().getString(R.string.auto_sort_on)));
            // The toggle is checked before its listener is attached, so this change by the code
            // does not trigger HowPlayCheckChangeListener code 0. Only the user's own toggles do.
            this.binding.autoSortToggle.setChecked(true);
            this.binding.autoSortToggle.setClickable(true);
            this.binding.autoSortToggle.setOnCheckedChangeListener(new HowPlayCheckChangeListener(Real_HowPlay1.this, 0));
            // The hand is replaced by a new list of eight cards. Any earlier reference to
            // cardNames keeps the old seven-card list.
            this.cardNames = new ArrayList();
            this.cardNames.add(0, "c1");
            this.cardNames.add(1, "k1");
            this.cardNames.add(2, "l1");
            this.cardNames.add(3, "f1");
            this.cardNames.add(4, "l2");
            this.cardNames.add(5, "l3");
            this.cardNames.add(6, "f13");

            this.cardNames.add(7, "c10");
            layoutCards(-1, false);
            return;
        }
        this.binding.tutorialText.setText(getResources().getString(R.string.tip_7));
        ConstraintLayout.LayoutParams constraintParams3 = new ConstraintLayout.LayoutParams(-2, (this.dialogHelper.cardWidth * 130) / 720);
        constraintParams3.topToTop = R.id.frmtable;
        constraintParams3.rightToRight = R.id.frmtable;
        constraintParams3.leftToLeft = R.id.frmtable;

        this.binding.tutorialText.setLayoutParams(constraintParams3);

        ConstraintLayout.LayoutParams constraintParams4 = new ConstraintLayout.LayoutParams(
                (this.dialogHelper.cardWidth * 50) / 720, (this.dialogHelper.cardWidth * 30) / 720);
        constraintParams4.topToTop = R.id.fl_sorting;
        constraintParams4.rightToRight = R.id.fl_sorting;
        constraintParams4.topMargin = (this.dialogHelper.cardWidth * 50) / 720;

        this.binding.indicatorArrow.setLayoutParams(constraintParams4);
        Log.e("===>><>>>>><==<>>><><<><><>====><>><><<>><", "TutorialTwoPopup: 6");
        // As in the auto-sort branch, the state is set before the listener (code 1 here) is
        // attached, so only user changes reach it.
        this.binding.sortOptionToggle.setChecked(false);
        this.binding.sortOptionToggle.setClickable(true);
        this.binding.sortOptionToggle.setOnCheckedChangeListener(new HowPlayCheckChangeListener(Real_HowPlay1.this, 1));

    }

    /**
     * Hides the tip panel and its background together. showTutorialText below reverses both.
     */
    public final void hideTutorialText() {
        this.binding.tutorialBackground.setVisibility(View.GONE);
        this.binding.tutorialText.setVisibility(View.GONE);
    }

    public final void showTutorialText() {
        this.binding.tutorialBackground.setVisibility(View.VISIBLE);
        this.binding.tutorialText.setVisibility(View.VISIBLE);
    }

    /**
     * Centres tip_9 across frmMain while keeping it pinned to the top of the table, and removes
     * the indicator arrow. The drop button's clicks then go to SelectionClickListener with the
     * given index and code 1.
     */
    public final void showTipNine(int i) {
        this.binding.tutorialText.setText(getResources().getString(R.string.tip_9));
        ConstraintLayout.LayoutParams constraintParams4 = new ConstraintLayout.LayoutParams(
                -2, (this.dialogHelper.cardWidth * 40) / 720);
        constraintParams4.topToTop = R.id.frmtable;
        constraintParams4.rightToRight = R.id.frmMain;
        constraintParams4.leftToLeft = R.id.frmMain;
        constraintParams4.topMargin = (this.dialogHelper.cardWidth * 65) / 720;

        this.binding.tutorialText.setLayoutParams(constraintParams4);
        this.binding.tutorialText.setPadding((int) getResources().getDimension(R.dimen._10sdp), 0, (int) getResources().getDimension(R.dimen._10sdp), 0);
        this.binding.tutorialText.setGravity(Gravity.CENTER);
        if (this.binding.indicatorArrow.getAnimation() != null) {
            this.binding.indicatorArrow.clearAnimation();
        }
        this.binding.indicatorArrow.setVisibility(View.GONE);

        ViewClicks.clicksOf(this.binding.dropButton).subscribe(new SelectionClickListener(i, 1, this));
    }

    @Override
    public void onClick(View view) {

        soundManager.getClass();
        // Every click plays the click sound, including clicks past the last scripted step.
        SoundManager.playClick();

        if (view == this.tutorialButton) {
            this.tutorialButton.startAnimation(this.clickAnimation);
            // The else-if chain ensures that one click runs exactly one step's branch.
            if (this.tutorialStep == 0) {
                this.tutorialStep++;
                this.binding.tutorialText.setText("The object is to group all your cards in set\nor sequence. The first player who group all\ntheir cards is the winner");
            } else if (this.tutorialStep == 1) {
                this.tutorialStep++;
                showPointer(0);
                // Step 1 starts the pointer toward the hint card and removes the tip panel.
                hideTutorialText();
            } else if (this.tutorialStep == 2) {
                this.tutorialStep++;
                this.binding.tutorialBackground.setVisibility(View.GONE);
                this.binding.tutorialText.setText(this.getResources().getString(R.string.tip_3));
                ConstraintLayout.LayoutParams constraintParams = new ConstraintLayout.LayoutParams(
                        -2, (this.dialogHelper.cardWidth * 80) / 720);
                constraintParams.bottomToBottom = R.id.frmtable;
                constraintParams.rightToRight = R.id.frmtable;
                constraintParams.leftToLeft = R.id.frmtable;
                constraintParams.bottomMargin = (this.dialogHelper.cardWidth * 30) / 720;

                this.binding.tutorialText.setLayoutParams(constraintParams);

                ConstraintLayout.LayoutParams constraintParams2 = new ConstraintLayout.LayoutParams(
                        (this.dialogHelper.cardWidth * 50) / 720, (this.dialogHelper.cardWidth * 30) / 720);
                constraintParams2.bottomToTop = R.id.frmtable;
                constraintParams2.leftToLeft = R.id.frmtable;
                constraintParams2.rightToRight = R.id.frmtable;
                constraintParams2.rightMargin = (this.dialogHelper.cardWidth * 75) / 720;

                this.binding.indicatorArrow.setLayoutParams(constraintParams2);
                Log.e("===>><>>>>><==<>>><><<><><>====><>><><<>><", "TutorialTwoPopup: 2");
                // The deck becomes clickable only at this step. Its taps go to
                // TutorialButtonListener code 0.
                binding.deckView.setClickable(true);
                ViewClicks.clicksOf(binding.deckView).subscribe(new TutorialButtonListener(Real_HowPlay1.this, 0));


            } else if (this.tutorialStep == 3) {
                this.tutorialStep++;
                this.binding.tutorialText.setText(getResources().getString(R.string.tip_5));

                ConstraintLayout.LayoutParams constraintParams = new ConstraintLayout.LayoutParams(
                        -2, (this.dialogHelper.cardWidth * 140) / 720);

                // Anchors tip_5 below the top of the user's profile image and against the right
                // edge of the main frame. The arrow goes near the table's top-left corner.
                constraintParams.topToTop = R.id.right_bottom_User_img_main_bg;
                constraintParams.rightToRight = R.id.frmMain;
                constraintParams.topMargin = (this.dialogHelper.cardWidth * 50) / 720;
                constraintParams.rightMargin = (this.dialogHelper.cardWidth * 60) / 720;

                this.binding.tutorialText.setLayoutParams(constraintParams);

                ConstraintLayout.LayoutParams constraintParams2 = new ConstraintLayout.LayoutParams(
                        (this.dialogHelper.cardWidth * 50) / 720, (this.dialogHelper.cardWidth * 30) / 720);
                constraintParams2.topToTop = R.id.frmtable;
                constraintParams2.leftToLeft = R.id.frmtable;
                constraintParams2.topMargin = (this.dialogHelper.cardWidth * 50) / 720;
                constraintParams2.leftMargin = (this.dialogHelper.cardWidth * 62) / 720;

                this.binding.indicatorArrow.setLayoutParams(constraintParams2);
                Log.e("===>><>>>>><==<>>><><<><><>====><>><><<>><", "TutorialTwoPopup: 4");
            } else if (this.tutorialStep == 4) {
                this.tutorialStep++;
                showSortingTip(true);
            } else if (this.tutorialStep == 5) {
                this.tutorialStep++;
                // Locks auto-sort again before the sort-option tip is shown.
                this.binding.autoSortToggle.setClickable(false);
                showSortingTip(false);
            } else if (this.tutorialStep == 6) {
                this.tutorialStep++;
                binding.autoSortToggle.setClickable(false);
                this.binding.indicatorArrow.setVisibility(View.GONE);
                this.binding.sortOptionToggle.setClickable(false);
                // The arrow's target depends on the user's choice at step 5: slot 7 if the sort
                // option is checked, slot 6 if not.
                if (this.binding.sortOptionToggle.isChecked()) {
                    showTipEight(7);
                } else {
                    showTipEight(6);
                }
            } else if (this.tutorialStep == 7) {
                this.tutorialStep++;
                hideTutorialText();
                this.binding.highlightView.clearAnimation();
                // Stops the old highlight and starts the new target's highlight, then hands off to
                // TutorialRunnable code 0 after one second.
                this.binding.targetHighlightView.startAnimation(this.highlightAnimation);
                if (this.handler != null) {
                    this.handler.postDelayed(new TutorialRunnable(this, 0), 1000);
                }
            }
        }
    }

    /**
     * i is a card slot index, 6 or 7 from onClick. It chooses the arrow's offset and which card's
     * clicks go to SelectionClickListener with code 0.
     */
    public final void showTipEight(final int i) {
        this.binding.tutorialText.setText(getResources().getString(R.string.tip_8));
        this.binding.tutorialBackground.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams constraintParams = new ConstraintLayout.LayoutParams(
                -2, (this.dialogHelper.cardWidth * 90) / 720);

        constraintParams.topToTop = R.id.frmtable;
        constraintParams.rightToRight = R.id.frmtable;
        constraintParams.leftToLeft = R.id.frmtable;

        this.binding.tutorialText.setLayoutParams(constraintParams);

        ConstraintLayout.LayoutParams constraintParams2 = new ConstraintLayout.LayoutParams(
                (this.dialogHelper.cardWidth * 50) / 720, (this.dialogHelper.cardWidth * 30) / 720);
        constraintParams2.bottomToBottom = R.id.frmtable;
        constraintParams2.rightToRight = R.id.userCard;
        constraintParams2.leftToLeft = R.id.userCard;
        constraintParams2.bottomMargin = (this.dialogHelper.cardWidth * 5) / 720;
        // Slot 6 points the arrow 135/720 of cardWidth from the user-card anchor, and slot 7
        // points it 210/720. At cardWidth 1920 that is 360 px versus 560 px.
        if (i == 6) {            constraintParams2.leftMargin = (this.dialogHelper.cardWidth * 135) / 720;
        } else {
            constraintParams2.leftMargin = (this.dialogHelper.cardWidth * 210) / 720;
        }

        this.binding.indicatorArrow.setLayoutParams(constraintParams2);
        Log.e("===>><>>>>><==<>>><><<><><>====><>><><<>><", "TutorialTwoPopup: 7");
        this.binding.indicatorArrow.setVisibility(View.VISIBLE);
        ViewClicks.clicksOf(cardViews[i]).subscribe(new SelectionClickListener(i, 0, this));
    }
}
