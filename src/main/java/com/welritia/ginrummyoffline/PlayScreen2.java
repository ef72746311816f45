/*
 * Gin rummy table activity. onCreate builds the 52 card codes, reads player count, mode, target
 * points and bet, binds the views and installs one static Handler whose MessageHandler receives
 * the game's message codes. A round goes from startRound through PlayTask steps to continueGame,
 * beginTurn and nextTurn; user draws and discards arrive as handler messages and listener
 * callbacks, and bots are played by playBotTurn. Hands are lists of Tile ordered by meldOrder
 * through MeldSorter, and deadwood is the point sum of tiles at level 0. endRound scores each
 * active seat, builds per-seat JSON rows and posts them back to the handler, and payOut settles
 * chips once a total reaches the target.
 */
package com.welritia.ginrummyoffline;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import com.welritia.utils.MagicTextView;
import com.welritia.utils.My_Prefrence_Data;
import com.welritia.utils.UserCardView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Random;

import app.game.PlayerState;
import app.promo.Tile;
import app.sound.SoundManager;
import app.ui.CardDealAnimationListener;
import app.ui.CardDragListener;
import app.ui.GinAnimRunnable;
import app.ui.ImageBackgroundTarget;
import app.ui.PlayScreenDrawableTarget;
import app.ui.GinAnimation;
import app.ui.DeferredAction;
import app.ui.DialogButtonListener;
import app.ui.MessageHandler;
import app.ui.PlayScreenAnimListener;
import app.ui.PlayScreenClickListener;
import app.ui.PlayTask;
import app.ui.RoundCountDownTimer;
import app.ui.ScreenClickListener;
import app.ui.ScreenRunnable;
import ui.fonts.SortComparator;
import app.ui2.DialogHelper;
import app.ui2.PlayerProfile;
import meld.CardGroup;
import meld.CardItem;
import meld.MeldException;
import meld.MeldSorter;

/**
 * The game table: the user (seat 0, bottom) against one or two bots (seat 1 right, seat 2 left).
 * The turn engine runs on the static handler (MessageHandler kind 1) and PlayTask steps.
 */
public class PlayScreen2 extends BaseActivity {
    public String TAG = "PlayScreen2", logTag = TAG, tag = TAG;

    // One handler under the names the callers use.
    public static Handler handler, gameHandler, timerHandler, uiHandler;

    /**
     * onCreate sets all six names to the single DialogHelper instance and all three sound names to
     * one SoundManager, so any of them can be used and a write through one is seen through all.
     */
    public DialogHelper gameData, gameHelper, gameManager, dialogHelper, helper, settings;
    public SoundManager soundManager, soundHelper, soundPlayer;

    // Gin rummy scoring constants.
    public static final int GIN_BONUS = 25, BIG_GIN_BONUS = 31, UNDERCUT_BONUS = 25;

    /**
     * playerCount is 2 or 3 after onCreate. secondSeat and thirdSeat are the seat numbers that
     * handOf, arrangeHand, playBotTurn and the seat chip views use to tell the bots apart.
     */
    public int playerCount = 2, secondSeat = 1, thirdSeat = 2;
    public int rightSeat = 1, rightPlayerIndex = 1, leftSeat = 2, leftPlayerIndex = 2;
    /**
     * Indexed by seat 0..2: nextTurn skips false entries and endRound scores only true ones.
     * activePlayers refers to the same array object, so a change through either name shows in
     * both.
     */
    public boolean[] activeSeats = new boolean[3];
    public boolean[] activePlayers = activeSeats;
    /**
     * Created in prepareRound only where still null and then kept, so each seat's total and round
     * rows build up over the rounds of a game.
     */
    public PlayerState[] playerStates = new PlayerState[3];
    /**
     * points is the target total: endRound ends the game once any active seat's total reaches it.
     * betAmount is one player's stake; payOut pays betAmount times playerCount to a winning user.
     */
    public int handSize = 10, betAmount = 500, betMultiplier = 2, points = 50, roundCount;
    public int[] location = new int[2];
    public Animation clickAnimation;
    public CardStyle cardStyle = new CardStyle();

    // Cards
    public String[] allCards = new String[52], cards = allCards, cardNames = new String[52];
    /**
     * deckCards holds String codes such as "l-3" and is used while dealing. stockPile and
     * discardPile hold Tile objects with the top card at the end of the list, which is where
     * userDraw and playBotTurn take from.
     */
    public ArrayList deckCards = new ArrayList(), stockPile = new ArrayList(), discardPile = new ArrayList();
    /**
     * Hands are lists of Tile, and handOf maps a seat to its list. sortHand and sendEvent replace
     * userHand with a new list, so a reference to the old list stops following the hand after
     * those calls.
     */
    public ArrayList userHand = new ArrayList(), secondHand = new ArrayList(), thirdHand = new ArrayList();
    public ArrayList userDealtCards = new ArrayList(), secondDealtCards = new ArrayList(), thirdDealtCards = new ArrayList();
    /**
     * Z uses the first entry when the list is not empty; T raises a card and shows the discard
     * button only when it holds exactly one.
     */
    public ArrayList selectedCards = new ArrayList();
    public JSONArray looseCards = new JSONArray();
    /**
     * knockLimit caps the deadwood allowed for a knock: with 10, a best deadwood of 1 to 10 shows
     * the knock button outside mode 1.
     */
    public int discardTopIndex, stockCount, dealtCount, dealIndex, knockLimit = 10;
    public boolean isDealing, dealFinished, dealAnimationDone, skipDeal, hasExtraCard, isFirstDeal = true;
    public String roundMessage = "";
    public AnimationSet thirdSeatDealAnimation, secondSeatDealAnimation, userDealAnimation;

    // Turn state
    public int firstTurn, currentTurn, turnCount, turnLimit, selectedIndex = -1;
    public String cardValue = "";
    public boolean roundStarted, isResuming, isThrowing, actionSent, isWaiting, canDraw, canDiscard;
    public boolean turnInProgress, turnMarkersShown, ginDeclared, cardsReady, altSortActive, defaultSortActive = true;
    public int userDeadwood, secondDeadwood, thirdDeadwood;

    // CardDragListener state (W touch on, N user's turn, O card drawn, V discard phase, Q/T discard button)
    public boolean W, N, O, V, Q, T = true, a0, b0;
    public long T0, S0;
    public UserCardView G1;
    public View n2, O1, Q0;
    /**
     * B0 and C0 are the scaled card width and height set by prepareCardViews; Y also uses them as
     * the minimum hit size of the discard pile.
     */
    public int B0, C0;
    public ArrayList C3 = new ArrayList();
    /**
     * X position of each hand slot, filled by prepareCardViews and applied by arrangeCardViews; it
     * has 12 entries, while userCardViews has 11.
     */
    public int[] slotX = new int[12];

    // Results
    public JSONObject resultData = new JSONObject(), roundData = new JSONObject();
    /**
     * hasPendingMessage and resultPending mark results held back while the game was not in the
     * foreground; onResume replays them.
     */
    public boolean resultLocked, timerRunning, isPlaying, hasPendingMessage, resultPending, scoreboardPending, winnerPending, stockEmpty, roundEnded;
    public int roundResultCount, resultCounter;
    public String pendingMessage, pendingResult;
    public boolean[] roundWinners = new boolean[3];
    public boolean pausedInBackground;

    // Timers
    public int countdownSeconds;
    /**
     * countDownTimer is the round countdown (RoundCountDownTimer kind 3) and roundTimer the
     * magic-box countdown (kind 0); cancelTimers stops both.
     */
    public CountDownTimer countDownTimer, roundTimer;
    public long remainingMillis, lastClickTime;
    public boolean timerPaused, isTimerStart, magicBonusAvailable, magicCollecting, dialogShowing;
    public String notificationPrefix = "";
    public int collectSoundId;

    // Dialogs
    public Dialog pauseDialog, timerDialog, infoDialog, hintDialog, popupDialog, resultDialog, pendingDialog, magicBonusDialog, bonusTimerDialog;

    // Views
    public UserCardView[] userCardViews = new UserCardView[11];
    /**
     * Card images of the two bot seats; resetHands and refreshUserData paint the current card back
     * on them.
     */
    public ImageView[] firstCardGroup = new ImageView[11], secondCardGroup = new ImageView[11];
    /**
     * chipViews and cardViews are one array object, and the same holds for each aliased pair of
     * arrays below, so filling one name fills the other.
     */
    public ImageView[] chipViews = new ImageView[13], cardViews = chipViews;
    public ImageView[] flyingChips = new ImageView[10], flyingChipViews = flyingChips;
    /**
     * showWinners fills both arrays with new ImageViews added to chipLayer; DelayedMessageTask
     * kind 2 then starts one chip flight per index, 100 ms apart.
     */
    public ImageView[] winnerChipViews = new ImageView[10], winAltChipViews = new ImageView[10];
    public ImageView[] timerBackgrounds = new ImageView[3];
    /**
     * Filled by createBonusTimerDialog from the ids frm_time_0..2, tv_timer_0..2 and collect0..2;
     * each index is one timer slot of that dialog.
     */
    public MagicTextView[] timerChipTexts = new MagicTextView[3], timerCollectTexts = timerChipTexts;
    public MagicTextView[] timerTexts = new MagicTextView[3], playerTimerTexts = timerTexts;
    /**
     * Several names refer to one view: after findViews, stockCountText, deckCountText,
     * remainingCardsText and messageText all hold tvCardCounter, so text set through any of them
     * lands on that one widget.
     */
    public MagicTextView stockCountText, deckCountText, remainingCardsText, messageText, chipsText, tvChips, tvStrokeChips,
            potText, roundText, userScoreText, rightScoreText, leftScoreText, notificationText, timerText, autoSortLabel,
            firstCountText, secondCountText, thirdCountText, winAmountText, collectVideoButton, deadwoodText, pointsText, winnerText;
    public TextView collectText, bonusChipsText;
    public ToggleButton autoSortCheckBox, autoSortToggle;
    public ImageView discardTopView, discardView, dealCardView, opponentCardView, userDealCardView, userCardView, dealingCardView,
            bottomCardView, dealView, movingCardView, movingCard, thirdSeatCardView, secondSeatCardView, animationView, chipsContainer, magicCloseButton;
    public View dealContainer, idleStockView, stockView, deckView, pileView, deckShadowView, deckHighlightView, drawArrowView, discardArrowView,
            thirdSeatView, leftPlayerView, secondSeatView, rightPlayerView, roundMessageView, tableView, backgroundView, primaryButton, secondaryButton,
            statusPanel, messagePanel, infoPanel, progressView, firstActionView, secondActionView, thirdActionView, firstEffectView, secondEffectView,
            thirdEffectView, leftHighlight, rightHighlight, leftPrompt, rightPrompt, userTurnMarker, secondTurnMarker, thirdTurnMarker, messageBar,
            turnIndicator, userTimer, rightTimer, leftTimer, pulseView, animatedView, promptView, discardHint, doubleScoreBadge, sortButton, hintLayout,
            hintArrow, sidePanel, sidePanelButton, overlayView, autoSortPointer, userChipView, secondSeatChipView, thirdSeatChipView, potContainer,
            tableArea, overlayOne, overlayTwo, overlayThree, winAmountIcon, chipsIcon, avatarView, profileImage, gameOverlay, winnerLayout,
            bannerPrimary, bannerSecondary, bannerTertiary, highlightOverlay, roundEndLayout, popupView, overlayLayout, gameLayout, timerLayout,
            timerBadge, videoChipIcon, frameLayout, chipIcon, knockButton, ginButton, drawButton, faceUpButton, skipButton, discardButton;
    public ViewGroup chipLayer, magicRoot, rootLayout;
    public Animation slideInAnimation, slideOutAnimation, blinkAnimation;

    // Holds the current card back.
    public static final class CardStyle {
        /**
         * refreshUserData sets it to a flat colour; cardDrawable falls back to it when no drawable
         * matches a code, and applyCardBack paints it on the bot card views.
         */
        public Drawable backDrawable;
    }

    /**
     * The order matters: card tables, player count and settings are read before findViews, which
     * writes points and chips into the views, and the handler is created last, so message 1001
     * arrives with the views already bound.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.playingscreen);
        gameData = gameHelper = gameManager = dialogHelper = helper = settings = DialogHelper.getInstance();
        soundManager = soundHelper = soundPlayer = SoundManager.getInstance(this);

        // Four suits of 13 ranks at index k*13 + n - 1. For example, suit k = 1 and rank 3 give
        // index 15, allCards "k-3" and cardNames "k3"; cardIndex reverses this.
        for (int k = 0; k < 4; k++) {
            for (int n = 1; n <= 13; n++) {
                allCards[k * 13 + n - 1] = "lkcf".charAt(k) + "-" + n;
                cardNames[k * 13 + n - 1] = "lkcf".charAt(k) + "" + n;
            }
        }

        // Any stored count other than 3 plays two-handed, and betMultiplier follows the player
        // count.
        playerCount = My_Prefrence_Data.getPlayers() == 3 ? 3 : 2;
        betMultiplier = playerCount;
        // With launchingGame set, the mode and target come from gameType and targetPoints;
        // otherwise from pointMode and the points stored for that mode.
        gameData.gameMode = gameData.launchingGame ? gameData.gameType : gameData.pointMode;
        points = gameData.launchingGame ? gameData.targetPoints : (int) My_Prefrence_Data.getPlayerPoint(gameData.gameMode);
        // the private table's bet is kept: no tier pick at a new game
        gameData.bootValueFixed = gameData.launchingGame;
        // Cleared once read, so the next table opened without it takes the stored settings.
        gameData.launchingGame = false;
        // Bet and auto-sort are read from SharedPreferences, defaulting to 500 and true when
        // unset.
        betAmount = (int) My_Prefrence_Data.prefs.getLong("Bootvaluem", 500);
        gameData.autoSortEnabled = My_Prefrence_Data.prefs.getBoolean("Autosort", true);
        gameData.isPlayingScreenOpen = true;
        gameData.displayWidth = getResources().getDisplayMetrics().widthPixels;
        gameData.displayHeight = getResources().getDisplayMetrics().heightPixels;
        // Seat 2 is active only with three players, and seat 0 and secondSeat are always active:
        // two players give {true, true, false}.
        Arrays.fill(activeSeats, playerCount == 3);
        activeSeats[0] = true;
        activeSeats[secondSeat] = true;

        findViews();

        // One Handler under four static names; every code sent here reaches MessageHandler kind 1,
        // starting with 1001. As a static field it stays set until releaseResources nulls it.
        handler = gameHandler = timerHandler = uiHandler = new Handler(new MessageHandler(this, 1));
        handler.sendEmptyMessage(1001);
    }

    /**
     * Generic wrapper, so the result assigns to any View subtype without a cast at the call site.
     */
    public final <T extends View> T v(int id) {
        return findViewById(id);
    }

    public final void findViews() {
        // All four animations load the same button_click resource.
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);
        blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);
        slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);
        slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);
        rootLayout = v(R.id.rootLayout);
        // Views are found by the generated names ivCard1..11, ivrCard1..11 and ivlCard1..11, so
        // the layout must define all 33 ids; each user card gets its own CardDragListener.
        for (int i = 0; i < 11; i++) {
            userCardViews[i] = v(getResources().getIdentifier("ivCard" + (i + 1), "id", getPackageName()));
            firstCardGroup[i] = v(getResources().getIdentifier("ivrCard" + (i + 1), "id", getPackageName()));
            secondCardGroup[i] = v(getResources().getIdentifier("ivlCard" + (i + 1), "id", getPackageName()));
            userCardViews[i].setOnTouchListener(new CardDragListener(this));
        }
        O1 = v(R.id.fmuserCards);
        stockCountText = deckCountText = remainingCardsText = messageText = v(R.id.tvCardCounter);
        chipsText = tvChips = tvStrokeChips = v(R.id.chips_texts);
        chipsIcon = v(R.id.ivchipIcon);
        potText = v(R.id.tvTotalBetValue);
        roundText = v(R.id.tvRoundNo);
        pointsText = v(R.id.tvPoints);
        userScoreText = v(R.id.tvScoreThree);
        rightScoreText = v(R.id.tvScoreTwo);
        leftScoreText = v(R.id.tvScore);
        notificationText = v(R.id.notificationText);
        timerText = v(R.id.frm_timer);
        timerLayout = v(R.id.timerbg);
        autoSortLabel = v(R.id.tvAutosortOnOff);
        autoSortCheckBox = autoSortToggle = v(R.id.tglAutoSortButton22);
        deadwoodText = v(R.id.tvdeadwoodScore2);
        discardTopView = discardView = v(R.id.ivCloseCard);
        dealCardView = opponentCardView = v(R.id.ivCardForDistribution);
        userDealCardView = userCardView = dealingCardView = v(R.id.ivCardForDistribution9);
        bottomCardView = dealView = v(R.id.ivPickCard);
        movingCardView = movingCard = v(R.id.ivUserTwoThrownCard2);
        thirdSeatCardView = v(R.id.ivUserOneCard);
        secondSeatCardView = v(R.id.ivUserTwoCard);
        // The two seat card views also serve as the left/right seat views, so all three names for
        // each side point to one view.
        thirdSeatView = leftPlayerView = thirdSeatCardView;
        secondSeatView = rightPlayerView = secondSeatCardView;
        animationView = v(R.id.ginPresentation);
        dealContainer = v(R.id.frmDeckBackGround);
        idleStockView = v(R.id.ivCloseDeckcard);
        stockView = v(R.id.ivCardOnDeck);
        deckView = v(R.id.ivCloseDeck);
        pileView = v(R.id.ivCloseCard9);
        deckShadowView = v(R.id.ivCardOnDeck9);
        deckHighlightView = v(R.id.ivPickCard9);
        drawArrowView = v(R.id.ivHandCloseDeck);
        discardArrowView = promptView = pulseView = v(R.id.ivHandOpenCard);
        tableView = v(R.id.frmtable);
        backgroundView = rootLayout;
        knockButton = v(R.id.btnKnock);
        ginButton = v(R.id.btnGin);
        drawButton = v(R.id.btnDrawNew);
        faceUpButton = v(R.id.btnFaceUp);
        skipButton = v(R.id.btnSkip);
        discardButton = v(R.id.btnDiscard);
        primaryButton = v(R.id.StandUp_Btn);
        secondaryButton = v(R.id.ivScoreboard);
        firstActionView = v(R.id.ivSkipUserThree);
        secondActionView = v(R.id.ivSkipUserTwo);
        thirdActionView = v(R.id.ivSkipUserOne);
        firstEffectView = v(R.id.ivKnockUserThree);
        secondEffectView = v(R.id.ivKnockUserTwo);
        thirdEffectView = v(R.id.ivKnockUserOne);
        leftHighlight = thirdTurnMarker = leftTimer = v(R.id.LeftUserRing);
        rightHighlight = secondTurnMarker = rightTimer = v(R.id.RightUserRing);
        userTurnMarker = userTimer = v(R.id.BottomUserRing);
        leftPrompt = v(R.id.ivGinUserOne);
        rightPrompt = v(R.id.ivGinUserTwo);
        turnIndicator = messageBar = v(R.id.ivGinUserThree);
        doubleScoreBadge = v(R.id.iv_2X);
        sortButton = v(R.id.tglSortButton);
        sidePanel = v(R.id.fl_sorting);
        sidePanelButton = overlayView = v(R.id.iv_hide_sort);
        userChipView = v(R.id.ivUserThreeBootChip);
        secondSeatChipView = v(R.id.ivUserTwoBootChip);
        thirdSeatChipView = v(R.id.ivUserOneBootChip);
        potContainer = v(R.id.frmBottValueANim);
        chipLayer = v(R.id.coin_frame);
        tableArea = v(R.id.frmtable);
        winAmountIcon = v(R.id.chipIcon);
        avatarView = profileImage = v(R.id.ivProfileImageThree);
        bannerPrimary = v(R.id.adslayout);
        bannerSecondary = v(R.id.adslayoutoverlay);
        discardHint = n2 = v(R.id.ivHandOpenCard);
        Q0 = v(R.id.frmDeckBackGround9);
        // Views the layout has no own id for share a hidden spare.
        View spare = v(R.id.frmTemp11);
        // Because these names share one view, hiding or showing the view through any of them, for
        // example winnerLayout, also changes it for statusPanel and the others.
        statusPanel = messagePanel = infoPanel = progressView = hintLayout = hintArrow = autoSortPointer = spare;
        overlayOne = overlayTwo = overlayThree = gameOverlay = winnerLayout = bannerTertiary = spare;
        // winnerText is created in code rather than found in the layout.
        winnerText = new MagicTextView(this);
        highlightOverlay = roundEndLayout = popupView = overlayLayout = roundMessageView = spare;
        gameLayout = v(R.id.frmtable);
        firstCountText = secondCountText = thirdCountText = winAmountText = v(R.id.txt_point);

        // One listener class serves four targets, told apart by its kind argument 0..3.
        ScreenClickListener sort = new ScreenClickListener(this, 0);
        sortButton.setOnClickListener(sort);
        sidePanelButton.setOnClickListener(new ScreenClickListener(this, 2));
        v(R.id.iv_hide_sort1).setOnClickListener(new ScreenClickListener(this, 1));
        timerLayout.setOnClickListener(new ScreenClickListener(this, 3));
        autoSortCheckBox.setOnClickListener(new PlayScreenClickListener(this, 0));
        autoSortCheckBox.setChecked(gameData.autoSortEnabled);
        // The draw and face-up buttons and taps on the deck and pile all go through userDraw,
        // which ignores them outside the user's draw phase.
        drawButton.setOnClickListener(view -> userDraw(false));
        faceUpButton.setOnClickListener(view -> userDraw(true));
        deckView.setOnClickListener(view -> userDraw(false));
        discardTopView.setOnClickListener(view -> userDraw(true));
        // Skip sends 1008; knock and gin both send 1007, so the handler gets the same code from
        // either button.
        skipButton.setOnClickListener(view -> handler.sendEmptyMessage(1008));
        knockButton.setOnClickListener(view -> handler.sendEmptyMessage(1007));
        ginButton.setOnClickListener(view -> handler.sendEmptyMessage(1007));
        // The discard button runs Z for this screen.
        discardButton.setOnClickListener(view -> Z(this));
        primaryButton.setOnClickListener(view -> showPauseDialog());
        secondaryButton.setOnClickListener(view -> openScoreBoard());
        pointsText.setText("" + points);
        chipsText.setText(DialogHelper.formatAmount(My_Prefrence_Data.getChips()));
        hideActionButtons();
        refreshUserData();
        // Built up front, so the first tap on the timer shows it and the magic-box timer has its texts.
        createBonusTimerDialog();
    }

    public final void hideActionButtons() {
        knockButton.setVisibility(View.GONE);
        ginButton.setVisibility(View.GONE);
        drawButton.setVisibility(View.GONE);
        faceUpButton.setVisibility(View.GONE);
        skipButton.setVisibility(View.GONE);
        discardButton.setVisibility(View.GONE);
    }

    // ---------------------------------------------------------------- static accessors (CardDragListener)
    public static boolean[] R(PlayScreen2 s) { return s.activeSeats; }
    public static UserCardView[] S(PlayScreen2 s) { return s.userCardViews; }
    public static int[] V(PlayScreen2 s) { return s.slotX; }
    public static int W(PlayScreen2 s, int px) { return s.scaledWidth(px); }
    public static ArrayList X(PlayScreen2 s) { return s.selectedCards; }
    /**
     * b0 and c0 both return the discard button.
     */
    public static View b0(PlayScreen2 s) { return s.discardButton; }
    public static View c0(PlayScreen2 s) { return s.discardButton; }
    public static View d0(PlayScreen2 s) { return s.discardArrowView; }
    public static Animation e0(PlayScreen2 s) { return s.blinkAnimation; }

    // True if the raw point lies over the discard pile.
    public static boolean Y(PlayScreen2 s, float x, float y) {
        int[] p = new int[2];
        s.discardTopView.getLocationOnScreen(p);
        // The hit box runs from half a card left of and above the pile to 1.5 widths right and 2
        // heights down, using the larger of the pile view and B0×C0. For example, a pile at (600,
        // 300) with w 90 and h 128 accepts x 555..735 and y 236..556.
        int w = Math.max(s.discardTopView.getWidth(), s.B0);
        int h = Math.max(s.discardTopView.getHeight(), s.C0);
        return x >= p[0] - w / 2 && x <= p[0] + w * 3 / 2 && y >= p[1] - h / 2 && y <= p[1] + h * 2;
    }

    // Discards the selected card: fly it to the pile, then d_2 19 sends the event.
    public static void Z(PlayScreen2 s) {
        // Acts only in the discard phase with something selected; the first selected card is used
        // and the whole selection is cleared.
        if (!s.N || !s.O || s.selectedCards.isEmpty()) return;
        UserCardView view = (UserCardView) s.selectedCards.get(0);
        s.selectedCards.clear();
        // The turn and touch flags drop before the flight starts, so a second tap or drag does
        // nothing while the card is moving.
        s.N = s.O = s.V = false;
        s.W = false;
        s.discardButton.setVisibility(View.GONE);
        s.cardValue = view.getTag().toString();
        // selectedIndex is the card's 0..51 deck index; for example, "k-3" gives 15.
        s.selectedIndex = s.cardIndex(s.cardValue);
        int[] from = new int[2], to = new int[2];
        view.getLocationInWindow(from);
        s.discardTopView.getLocationInWindow(to);
        // The hand card hides at once and movingCardView takes its face. The animation offsets are
        // measured from movingCardView's own window position, because TranslateAnimation moves a
        // view relative to where it lies.
        view.setVisibility(View.INVISIBLE);
        s.movingCardView.setBackground(s.cardDrawable(s.cardValue));
        s.movingCardView.setVisibility(View.VISIBLE);
        s.movingCardView.bringToFront();
        int[] m = new int[2];
        s.movingCardView.getLocationInWindow(m);
        TranslateAnimation move = new TranslateAnimation(from[0] - m[0], to[0] - m[0], from[1] - m[1], to[1] - m[1]);
        move.setDuration(250);
        // PlayScreenAnimListener kind 0 takes over when the 250 ms flight ends.
        move.setAnimationListener(new PlayScreenAnimListener(s, 0));
        s.movingCardView.startAnimation(move);
    }

    // Refreshes the selection: the selected card is lifted and the discard button shows.
    public static void T(PlayScreen2 s) {
        // Every card is lowered first, then only a single selection is raised by 30 design pixels
        // scaled to the screen height; with two or more selected, no card rises and the button
        // stays hidden.
        for (UserCardView c : s.userCardViews) if (c != null) c.d(0);
        if (s.selectedCards.size() == 1) ((UserCardView) s.selectedCards.get(0)).d(s.scaledHeight(30));
        s.discardButton.setVisibility(s.selectedCards.size() == 1 && s.N && s.O ? View.VISIBLE : View.GONE);
    }

    // A tap on slot i while it is not yet the discard phase.
    public static boolean U(PlayScreen2 s, int i) {
        // False for slots past the hand size, and for every slot once a card has been drawn on the
        // user's turn.
        return i < s.userHand.size() && !(s.N && s.O);
    }

    // ---------------------------------------------------------------- sizes and cards
    public final int scaledWidth(int px) {
        // Scales from a 1280×720 design size: on a 1920-pixel-wide screen, 90 becomes (int)(90 ×
        // 1920 / 1280) = 135. Double arithmetic avoids int overflow, and the cast truncates toward
        // zero.
        return (int) (px * (double) My_Prefrence_Data.getScreenWidth() / 1280.0);
    }

    public final int scaledHeight(int px) {
        return (int) (px * (double) My_Prefrence_Data.getScreenHeight() / 720.0);
    }

    // "l-3" or "l3" to a Tile.
    public final Tile toTile(String code) {
        return tileOf(code);
    }

    public static Tile tileOf(String code) {
        // The dash is dropped, the first character is the label, its position in "lkcf" is the
        // kind, and the rest is the rank. For example, "c-12" gives label "c", kind 2 and number
        // 12. An unknown letter gives kind -1, and a non-numeric rank throws
        // NumberFormatException.
        String c = code.replace("-", "");
        Tile t = new Tile();
        t.label = c.substring(0, 1);
        t.kind = "lkcf".indexOf(t.label);
        t.number = Integer.parseInt(c.substring(1));
        return t;
    }

    public final String tileCode(Tile t) {
        return t.getLabel() + "-" + t.number;
    }

    public final int cardIndex(String code) {
        Tile t = toTile(code);
        // For example, "f-1" has kind 3 and number 1, so 3*13 + 1 - 1 = 39.
        return t.kind * 13 + t.number - 1;
    }

    public final String cardName(Tile t) {
        return t.getLabel() + t.number;
    }

    public final String getCardName(Tile t) {
        return cardName(t);
    }

    public final Drawable cardDrawable(String code) {
        // Looks up a drawable named after the code without its dash, so "k-3" looks for k3.
        // getIdentifier returns 0 when there is none, and then the current card back is returned
        // instead.
        int id = getResources().getIdentifier(code.replace("-", ""), "drawable", getPackageName());
        return id != 0 ? getResources().getDrawable(id) : cardStyle.backDrawable;
    }

    public final Drawable getCardDrawable(String code) {
        return cardDrawable(code);
    }

    public final Drawable getCardBackground(String code) {
        return cardDrawable(code);
    }

    public final Drawable drawableFromPath(String path) {
        return Drawable.createFromPath(path);
    }

    public final void applyCardBack(ImageView[] views) {
        for (ImageView view : views) if (view != null && cardStyle.backDrawable != null) view.setImageDrawable(cardStyle.backDrawable);
    }

    public static int value(Tile t) {
        // Ranks 1 to 9 count their number; 10 and above count 10. So number 12 gives 10, and 1
        // gives 1.
        return t.number < 10 ? t.number : 10;
    }

    public final String handToString(ArrayList hand) {
        JSONArray a = new JSONArray();
        for (Object o : hand) a.put(tileCode((Tile) o));
        return a.toString();
    }

    public final Object cardToJson(Tile t) {
        return tileCode(t);
    }

    public final JSONObject buildCardsJson(ArrayList hand) {
        JSONObject o = new JSONObject();
        try {
            // Goes through a JSON string and back; on a parse error "c" is left out and an empty
            // object is returned.
            o.put("c", new JSONArray(handToString(hand)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return o;
    }

    // The melds of a hand as arrays of codes, grouped by Tile.level.
    public final JSONArray buildCardGroups(ArrayList hand) {
        JSONArray groups = new JSONArray();
        int level = -1;
        JSONArray g = null;
        for (Object o : hand) {
            Tile t = (Tile) o;
            // Deadwood (level 0) is skipped, and a new group starts whenever the level changes, so
            // the hand must already be in meld order. Levels 1,1,1,2,2,2,0 give two groups of
            // three.
            if (t.level == 0) continue;
            if (t.level != level) {
                g = new JSONArray();
                groups.put(g);
                level = t.level;
            }
            g.put(tileCode(t));
        }
        return groups;
    }

    public final void setRemainingCards(JSONArray cards) {
        looseCards = cards;
    }

    // ---------------------------------------------------------------- deal helpers
    // Preset meld cards chosen by the weighted pattern tables; types 1 set, 2/3 run, others random.
    public final Collection<String> dealMeldCards() {
        ArrayList<String> out = new ArrayList<>();
        int[][] types = gameData.currentPatternTypes;
        int[][] sizes = gameData.currentPatternSizes;
        int[] weights = gameData.currentCardPoints;
        // Without all three tables, nothing is preset and an empty list comes back.
        if (types == null || sizes == null || weights == null) return out;
        int total = 0;
        for (int w : weights) total += w;
        // Weighted row pick: r is in 0..total-1 and each weight is subtracted until r goes
        // negative. For weights {5,3,2} and r 6: 6-5 = 1, then 1-3 = -2, so row 1. The last row is
        // used if no break happens, and a total of 0 is raised to 1 so that nextInt does not
        // throw.
        int r = new Random().nextInt(Math.max(total, 1)), row = 0;
        for (; row < weights.length - 1; row++) {
            r -= weights[row];
            if (r < 0) break;
        }
        Random random = new Random();
        for (int i = 0; i < types[row].length; i++) {
            int size = sizes[row][i];
            if (types[row][i] == 1) {
                // Sets: up to 20 random ranks are tried. A rank qualifies when at least size of
                // its four codes remain in deckCards; a shuffled choice of them is taken and
                // removed from the deck. After 20 misses, that pattern entry adds nothing.
                for (int tries = 0; tries < 20; tries++) {
                    int n = random.nextInt(13) + 1;
                    ArrayList<String> set = new ArrayList<>();
                    for (int k = 0; k < 4; k++) if (deckCards.contains("lkcf".charAt(k) + "-" + n)) set.add("lkcf".charAt(k) + "-" + n);
                    if (set.size() >= size) {
                        Collections.shuffle(set);
                        for (int k = 0; k < size; k++) {
                            out.add(set.get(k));
                            deckCards.remove(set.get(k));
                        }
                        break;
                    }
                }
            } else if (types[row][i] == 2 || types[row][i] == 3) {
                for (int tries = 0; tries < 20; tries++) {
                    // Runs: a random suit and a start from 1 to 14 - size, so the run ends at rank
                    // 13 at most. For size 4, nextInt(10) + 1 gives starts 1..10, and the last
                    // rank is start + 3 ≤ 13. Every rank of the run must still be in deckCards.
                    int k = random.nextInt(4), start = random.nextInt(14 - size) + 1;
                    boolean free = true;
                    for (int n = start; n < start + size; n++) if (!deckCards.contains("lkcf".charAt(k) + "-" + n)) free = false;
                    if (free) {
                        for (int n = start; n < start + size; n++) {
                            out.add("lkcf".charAt(k) + "-" + n);
                            deckCards.remove("lkcf".charAt(k) + "-" + n);
                        }
                        break;
                    }
                }
            }
        }
        return out;
    }

    public final Collection<String> drawRandomCards(int n) {
        ArrayList<String> out = new ArrayList<>();
        Random random = new Random();
        // Each code is taken out of deckCards as it is drawn; when the deck runs out the loop
        // stops, so fewer than n codes can come back.
        for (int i = 0; i < n && deckCards.size() > 0; i++) {
            out.add((String) deckCards.remove(random.nextInt(deckCards.size())));
        }
        return out;
    }

    // Orders a hand into melds then deadwood (levels, weights) and updates that seat's deadwood.
    public final Collection<Tile> arrangeHand(ArrayList hand, int seat) {
        ArrayList<Tile> list = meldOrder(hand);
        int dw = 0;
        // weight records each tile's final position. Deadwood sums the values of level-0 tiles and
        // is stored for the seat, and any seat other than 0 or secondSeat writes thirdDeadwood.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).weight = i;
            if (list.get(i).level == 0) dw += value(list.get(i));
        }
        if (seat == 0) userDeadwood = dw;
        else if (seat == secondSeat) secondDeadwood = dw;
        else thirdDeadwood = dw;
        return list;
    }

    public final Collection<Tile> arrangeCards(ArrayList hand, int seat) {
        return arrangeHand(hand, seat);
    }

    public final Collection<Tile> sortCards(ArrayList hand, int seat) {
        return arrangeHand(hand, seat);
    }

    // Melds first (sets, then runs), numbered from level 1; deadwood last with level 0.
    public static ArrayList<Tile> meldOrder(ArrayList hand) {
        MeldSorter sorter = new MeldSorter();
        for (Object o : hand) {
            // A tile MeldSorter rejects is logged and never reaches the sorter, so it is missing
            // from the returned list, which can then be shorter than the hand.
            try {
                sorter.add(MeldSorter.toCard((Tile) o));
            } catch (MeldException e) {
                e.printStackTrace();
            }
        }
        sorter.findMelds();
        ArrayList<Tile> out = new ArrayList<>();
        int level = 1;
        // Pass 0 takes sets and pass 1 runs, so all sets come before all runs; the level rises by
        // one per meld in that order, and the first meld listed has level 1.
        for (int pass = 0; pass < 2; pass++) {
            for (CardGroup group : sorter.getMelds()) {
                if ((pass == 0) != group.isSet()) continue;
                ArrayList<Tile> m = new ArrayList<>();
                for (CardItem card : group) {
                    // Each card is rebuilt as a new Tile from its kind code and rank (ordinal +
                    // 1), so the result holds new objects. Callers that match them to hand tiles,
                    // like J0 and sendEvent, depend on Tile.equals.
                    Tile t = tileOf(MeldSorter.kindCode(card) + "-" + (card.rank.ordinal() + 1));
                    t.level = level;
                    t.active = t.visible = true;
                    m.add(t);
                }
                Collections.sort(m);
                out.addAll(m);
                level++;
            }
        }
        ArrayList<Tile> dead = new ArrayList<>();
        for (CardItem card : sorter.getDeadwood()) dead.add(tileOf(MeldSorter.kindCode(card) + "-" + (card.rank.ordinal() + 1)));
        // Deadwood tiles keep level 0 and are ordered by SortComparator kind 2 after every meld.
        Collections.sort(dead, new SortComparator(2));
        out.addAll(dead);
        return out;
    }

    public static int deadwoodOf(ArrayList hand) {
        int dw = 0;
        // Counts only the tiles MeldSorter leaves as deadwood: if those are a king and a 3, the
        // result is 10 + 3 = 13.
        for (Tile t : meldOrder(hand)) if (t.level == 0) dw += value(t);
        return dw;
    }

    // By suit then rank (alt sort) or by melds.
    public final Collection<Tile> sortUserCards() {
        // The alternate order still runs the meld search, so levels are set, but it reorders by
        // Tile's natural order and leaves userDeadwood alone. The default path goes through
        // arrangeHand and updates it.
        if (altSortActive) {
            ArrayList<Tile> list = meldOrder(userHand);
            Collections.sort(list);
            for (int i = 0; i < list.size(); i++) list.get(i).weight = i;
            // Either way the returned tiles are new objects whose weight is their new position.
            return list;
        }
        return arrangeHand(userHand, 0);
    }

    public final void resetCardView(View view) {
        view.clearAnimation();
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }

    // Sizes the card views and fills the slot positions.
    public final void prepareCardViews() {
        B0 = scaledWidth(90);
        C0 = scaledHeight(128);
        int count = Math.max(userHand.size(), 1);
        // The slot gap is the smaller of 70 scaled pixels and the room left after one card and 200
        // scaled pixels, split over count; the row is then centred. With width 1280 and 11 cards:
        // B0 90, gap min(70, 990/11 = 90) = 70, left (1280 - 700 - 90)/2 = 245. count is at least
        // 1 so the division never gets zero.
        int gap = Math.min(scaledWidth(70), (My_Prefrence_Data.getScreenWidth() - B0 - scaledWidth(200)) / count);
        int left = (My_Prefrence_Data.getScreenWidth() - gap * (count - 1) - B0) / 2;
        C3.clear();
        // All 12 slots get positions, even past the hand size; C3 is cleared first and then gets
        // one zero per slot, so it does not grow from call to call.
        for (int i = 0; i < slotX.length; i++) {
            slotX[i] = left + gap * i;
            C3.add(0f);
        }
    }

    public final void arrangeCardViews() {
        for (int i = 0; i < userCardViews.length; i++) {
            if (userCardViews[i] == null) continue;
            // Each view gets the card size and its slot X in index order; bringToFront in that
            // order leaves later cards drawn over earlier ones.
            userCardViews[i].b(B0, C0, slotX[i], 0);
            userCardViews[i].setRotation(0f);
            userCardViews[i].bringToFront();
        }
    }

    // Redraws the user's hand from userHand.
    public final void redrawUserCards(String card) {
        prepareCardViews();
        arrangeCardViews();
        for (int i = 0; i < userCardViews.length; i++) {
            UserCardView view = userCardViews[i];
            if (view == null) continue;
            view.clearAnimation();
            // View i shows hand card i, and views past the hand are hidden. setState gets 0 for
            // deadwood and 1..3 cycling by meld level: level 4 gives 1 + 3 % 3 = 1, and level 5
            // gives 2.
            if (i < userHand.size()) {
                Tile t = (Tile) userHand.get(i);
                view.setCardFace(cardDrawable(cardName(t)));
                view.setTag(tileCode(t));
                view.setState(t.level == 0 ? 0 : 1 + (t.level - 1) % 3);
                view.setVisibility(View.VISIBLE);
                view.d(0);
            } else {
                view.setVisibility(View.GONE);
            }
        }
        // Deadwood is summed from the levels already on the tiles, not from a new meld search, so
        // it relies on arrangeHand, meldOrder or J0 having set them.
        userDeadwood = 0;
        for (Object o : userHand) if (((Tile) o).level == 0) userDeadwood += value((Tile) o);
        deadwoodText.setText("" + userDeadwood);
        // Each redraw reruns updateDeclareButtons, so the knock and gin buttons follow the hand
        // shown.
        cardsReady = true;
        updateDeclareButtons();
    }

    public final void J0(String card) {
        // A hand-made order keeps the user's layout: only the melds are recounted.
        ArrayList<Tile> melded = meldOrder(userHand);
        for (Object o : userHand) {
            Tile t = (Tile) o;
            // indexOf matches the hand's tile against the new tiles by Tile.equals; only the level
            // and flags are copied, so the user's order stays.
            int i = melded.indexOf(t);
            t.level = melded.get(i).level;
            t.visible = t.active = t.level != 0;
        }
        redrawUserCards(card);
    }

    public final void sortHand(String card) {
        userHand = new ArrayList<>(sortUserCards());
        redrawUserCards(card);
    }

    public final void updateDeclareButtons() {
        // Needs the user's turn with a card drawn in a live round. Gin shows at best deadwood 0;
        // knock shows for 1..knockLimit except in mode 1. For example, with knockLimit 10, a best
        // of 7 shows knock only.
        boolean turn = N && O && roundStarted && !roundEnded;
        // Knock and gin are offered with the 11th card still in hand: the best 10 after a discard.
        int best = bestDeadwoodAfterDiscard(userHand);
        ginButton.setVisibility(turn && best == 0 ? View.VISIBLE : View.GONE);
        knockButton.setVisibility(turn && best > 0 && best <= knockLimit && gameData.gameMode != 1 ? View.VISIBLE : View.GONE);
    }

    // The least deadwood left after throwing one card (the hand holds handSize + 1).
    public final int bestDeadwoodAfterDiscard(ArrayList hand) {
        // With handSize cards or fewer, no discard is tried. Otherwise each card is taken out in
        // turn, so an 11-card hand runs 11 meld searches.
        if (hand.size() <= handSize) return deadwoodOf(hand);
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < hand.size(); i++) {
            ArrayList rest = new ArrayList(hand);
            rest.remove(i);
            best = Math.min(best, deadwoodOf(rest));
        }
        return best;
    }

    // The card whose discard leaves the least deadwood (highest value on ties).
    public final Tile bestDiscard(ArrayList hand) {
        // The hand must not be empty. The first card sets best, later ones replace it only on
        // lower deadwood, and on equal deadwood the higher-value card wins: if throwing a 9 or a 4
        // both leave 12, the 9 is picked.
        Tile pick = (Tile) hand.get(hand.size() - 1);
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < hand.size(); i++) {
            ArrayList rest = new ArrayList(hand);
            Tile t = (Tile) rest.remove(i);
            int dw = deadwoodOf(rest);
            if (dw < best || (dw == best && value(t) > value(pick))) {
                best = dw;
                pick = t;
            }
        }
        return pick;
    }

    // ---------------------------------------------------------------- timers and countdown
    public final String formatTime(long milliseconds) {
        return DashBoard.formatTime(milliseconds);
    }

    public final int pickBootValue(int[] tiers) {
        return DashBoard.pickChipAmount(tiers);
    }

    public final void showCountdown(int sec, String prefix) {
        notificationPrefix = prefix;
        notificationText.setVisibility(View.VISIBLE);
        notificationText.setText(prefix + sec + " seconds");
    }

    public final void startRoundTimer() {
        // Seconds become milliseconds for RoundCountDownTimer kind 3, and isTimerStart marks the
        // countdown as running until cancelTimers.
        countDownTimer = new RoundCountDownTimer(this, countdownSeconds * 1000L, 3).start();
        isTimerStart = true;
    }

    // Restarts the running magic-box timer, then the round countdown.
    public final void checkReward(long remainingMs) {
        startMagicTimer(remainingMs);
        startRoundTimer();
    }

    public final void cancelTimers() {
        if (countDownTimer != null) countDownTimer.cancel();
        if (roundTimer != null) roundTimer.cancel();
        isTimerStart = false;
    }

    public final void resetTimer() {
        timerPaused = false;
        remainingMillis = 0;
    }

    public final void startMagicTimer(long ms) {
        magicBonusAvailable = false;
        // Any running magic timer is cancelled first, so only one counts down; the bonus stays
        // unavailable until onTurnTimeout sets it again.
        if (roundTimer != null) roundTimer.cancel();
        roundTimer = new RoundCountDownTimer(this, ms, 0).start();
    }

    public final void startTimer(long ms) {
        startMagicTimer(ms);
    }

    public final void onTurnTimeout() {
        // The timer text turns to "Claim" as the bonus becomes available.
        magicBonusAvailable = true;
        timerText.setText("Claim");
    }

    public final void createBonusTimerDialog() {
        bonusTimerDialog = new Dialog(this, R.style.Theme_Transparent);
        bonusTimerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bonusTimerDialog.setContentView(R.layout.magic_box_timer_new);
        bonusTimerDialog.setCancelable(true);
        bonusTimerDialog.setCanceledOnTouchOutside(true);
        timerBadge = bonusTimerDialog.findViewById(R.id.m_parent);
        // The three slots come from the dialog's own layout, which must hold all nine ids; the
        // dialog is built here but not shown.
        for (int i = 0; i < 3; i++) {
            timerBackgrounds[i] = bonusTimerDialog.findViewById(getResources().getIdentifier("frm_time_" + i, "id", getPackageName()));
            timerTexts[i] = bonusTimerDialog.findViewById(getResources().getIdentifier("tv_timer_" + i, "id", getPackageName()));
            timerChipTexts[i] = bonusTimerDialog.findViewById(getResources().getIdentifier("collect" + i, "id", getPackageName()));
        }
    }

    public final void animateChips(long amount, boolean normalCollect, int sx, int sy, int ex, int ey) {
        // Adds amount to the stored chips (a negative amount lowers them), refreshes both chip
        // texts and closes the magic bonus dialog.
        My_Prefrence_Data.setChips(My_Prefrence_Data.getChips() + amount);
        chipsText.setText(DialogHelper.formatAmount(My_Prefrence_Data.getChips()));
        if (bonusChipsText != null) bonusChipsText.setText(DialogHelper.formatAmount(My_Prefrence_Data.getChips()));
        DialogHelper.dismissDialogSafely(magicBonusDialog);
    }

    // ---------------------------------------------------------------- game and round flow
    // Per-game reset of scores, seat views and round data.
    public final void prepareRound() {
        roundCount = 0;
        resultLocked = false;
        roundResultCount = 0;
        // States are created only when missing, so totals are kept. roundCount restarts at 0, and
        // startRound raises it to 1 for the first round.
        for (int i = 0; i < 3; i++) if (playerStates[i] == null) playerStates[i] = new PlayerState(1);
        userScoreText.setVisibility(View.GONE);
        rightScoreText.setVisibility(View.GONE);
        leftScoreText.setVisibility(View.GONE);
        // The left seat's background shows only when the third seat plays.
        findViewById(R.id.left_bottom_User_img_main_bg).setVisibility(activeSeats[thirdSeat] ? View.VISIBLE : View.INVISIBLE);
        isPlaying = true;
    }

    // Resets the table and deals (PlayTask 0); the first round of a game waits for the ante.
    public final void startRound(boolean continuing) {
        clearCards();
        DialogHelper.dismissDialogSafely(infoDialog);
        roundCount++;
        roundEnded = false;
        stockEmpty = false;
        ginDeclared = false;
        gameData.roundActive = true;
        roundText.setText(getResources().getString(R.string.round_100).replace("###", "" + roundCount));
        doubleScoreBadge.setVisibility(View.GONE);
        // The round text is round_100 with ### replaced by the count. PlayTask 0 follows after 300
        // ms when continuing, otherwise after 2000 ms.
        handler.postDelayed(new PlayTask(this, 0), continuing ? 300 : 2000);
    }

    public final void startNextRound() {
        handler.sendEmptyMessage(1002);
    }

    public final void clearCards() {
        resetHands();
        for (UserCardView view : userCardViews) if (view != null) view.setVisibility(View.GONE);
        selectedCards.clear();
        N = O = V = false;
        canDraw = canDiscard = false;
        hideActionButtons();
        discardTopView.setVisibility(View.INVISIBLE);
        animationView.setVisibility(View.GONE);
    }

    public final void resetTable() {
        hideTurnMarkers();
        doubleScoreBadge.setVisibility(View.GONE);
    }

    public final void resetHands() {
        // Only the dealt lists and the bot card images are reset here; the hand lists and piles
        // are left as they are.
        userDealtCards.clear();
        secondDealtCards.clear();
        thirdDealtCards.clear();
        applyCardBack(firstCardGroup);
        applyCardBack(secondCardGroup);
    }

    public final void updateViews() {
        pointsText.setText("" + points);
        chipsText.setText(DialogHelper.formatAmount(My_Prefrence_Data.getChips()));
    }

    public final void updateTurn() {
        hideTurnMarkers();
    }

    public final void hideTurnMarkers() {
        userTurnMarker.setVisibility(View.INVISIBLE);
        secondTurnMarker.setVisibility(View.INVISIBLE);
        thirdTurnMarker.setVisibility(View.INVISIBLE);
    }

    // Called after every deal, draw or pickup animation; "" means the deal ended.
    public final void continueGame(String cardCode) {
        if (cardCode.length() == 0) {
            // The deal has ended: the hand is redrawn, the stock count shown, and PlayTask 2
            // follows after 300 ms while the handler is still set.
            dealFinished = true;
            isDealing = false;
            redrawUserCards("");
            stockCountText.setText("" + stockPile.size());
            if (handler != null) handler.postDelayed(new PlayTask(this, 2), 300);
            return;
        }
        // After a draw: the discard phase.
        O = true;
        V = true;
        W = true;
        canDiscard = true;
        canDraw = false;
        // With auto-sort, userHand becomes a new sorted list before the redraw, so the drawn card
        // need not stay in the last slot.
        if (gameData.autoSortEnabled) userHand = new ArrayList<>(sortUserCards());
        redrawUserCards(cardCode);
        discardHint.setVisibility(View.VISIBLE);
    }

    public final void enableInput(boolean on) {
        W = on;
    }

    public final void setTouchEnabled(boolean on) {
        enableInput(on);
    }

    // {"data":{"nt":seat,"pc":upcard}}
    public final void startTurn(String json) {
        try {
            // On a parse error currentTurn keeps its old value and the turn still begins.
            currentTurn = new JSONObject(json).getJSONObject("data").getInt("nt");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Each seat's first go may pass the upcard.
        turnLimit = playerCount;
        beginTurn();
    }

    public final void startTurn() {
        DialogHelper.dismissDialogSafely(infoDialog);
    }

    public final void beginTurn() {
        // Does nothing once the round has ended, so steps posted earlier cannot start another
        // turn.
        if (roundEnded) return;
        hideTurnMarkers();
        turnCount++;
        // The check runs before each turn, so with two cards left the next player never draws.
        if (stockPile.size() <= 2) {
            // The stock is spent and no one won.
            handler.post(new PlayTask(this, 13));
            return;
        }
        // The user's turn opens the draw phase with the matching buttons. A bot turn posts
        // PlayTask 5 for secondSeat, else 6, after 1.2 s.
        if (currentTurn == 0) {
            userTurnMarker.setVisibility(View.VISIBLE);
            N = true;
            O = false;
            canDraw = true;
            W = true;
            drawButton.setVisibility(View.VISIBLE);
            faceUpButton.setVisibility(discardPile.size() > 0 ? View.VISIBLE : View.GONE);
            // turnLimit equals the player count, so with three players skip is offered while
            // turnCount is at most 3.
            skipButton.setVisibility(turnCount <= turnLimit ? View.VISIBLE : View.GONE);
            // Builds a notification only while the app is not in the foreground.
            handleTurnMessage();
        } else {
            (currentTurn == secondSeat ? secondTurnMarker : thirdTurnMarker).setVisibility(View.VISIBLE);
            handler.postDelayed(new PlayTask(this, currentTurn == secondSeat ? 5 : 6), 1200);
        }
    }

    public final void nextTurn() {
        do {
            // Steps through seats 0, 1, 2 and back, skipping inactive ones: with {true, true,
            // false}, from seat 1 it tries 2, then lands on 0. Seat 0 is set active in onCreate,
            // so a seat is always found.
            currentTurn = (currentTurn + 1) % 3;
        } while (!activeSeats[currentTurn]);
        beginTurn();
    }

    public final void handleTurnMessage() {
        if (!My_Prefrence_Data.isForeground) new app.ui.NotificationHelper(this, this).buildNotification();
    }

    // The user takes the stock (false) or the pile top (true).
    public final void userDraw(boolean fromPile) {
        // Accepted only on the user's turn before drawing, while drawing is allowed and the round
        // is live; a pile draw also needs a card on the pile.
        if (!N || O || !canDraw || roundEnded) return;
        if (fromPile && discardPile.isEmpty()) return;
        canDraw = false;
        drawButton.setVisibility(View.GONE);
        faceUpButton.setVisibility(View.GONE);
        skipButton.setVisibility(View.GONE);
        // Both piles give the card at the end of their list. It travels in message 1009 as its
        // code plus ":1" from the pile or ":0" from the stock, for example "k-3:1".
        Tile t = (Tile) (fromPile ? discardPile.remove(discardPile.size() - 1) : stockPile.remove(stockPile.size() - 1));
        stockCountText.setText("" + stockPile.size());
        if (fromPile && discardPile.isEmpty()) discardTopView.setVisibility(View.INVISIBLE);
        Message msg = Message.obtain();
        msg.what = 1009;
        msg.obj = tileCode(t) + (fromPile ? ":1" : ":0");
        handler.sendMessage(msg);
    }

    // Message 1009: animate the drawn card into the hand.
    public final void processDrawnCard(String obj) {
        // "k-3:1" splits into code "k-3" with fromPile true.
        String code = obj.substring(0, obj.indexOf(':'));
        boolean fromPile = obj.endsWith(":1");
        // The card joins the hand before the flight, so the redraw lays out its slot and the
        // flight can end on the view at the last index; CardDealAnimationListener kind 1 carries
        // the code on.
        userHand.add(toTile(code));
        hasExtraCard = true;
        redrawUserCards(code);
        View from = fromPile ? discardTopView : deckView;
        UserCardView target = userCardViews[userHand.size() - 1];
        int[] a = new int[2], b = new int[2], m = new int[2];
        from.getLocationInWindow(a);
        target.getLocationInWindow(b);
        movingCardView.setBackground(cardDrawable(code));
        movingCardView.setVisibility(View.VISIBLE);
        movingCardView.getLocationInWindow(m);
        TranslateAnimation move = new TranslateAnimation(a[0] - m[0], b[0] - m[0], a[1] - m[1], b[1] - m[1]);
        move.setDuration(250);
        move.setAnimationListener(new CardDealAnimationListener(this, code, 1));
        movingCardView.startAnimation(move);
        // After a pile draw, the card beneath becomes the shown top, or the pile view hides when
        // nothing is left.
        if (fromPile) showPileTop();
    }

    public final void showPileTop() {
        // The view shows the last list element's face and carries its code as tag.
        if (discardPile.size() > 0) {
            discardTopView.setVisibility(View.VISIBLE);
            discardTopView.setBackground(cardDrawable(tileCode((Tile) discardPile.get(discardPile.size() - 1))));
            discardTopView.setTag(tileCode((Tile) discardPile.get(discardPile.size() - 1)));
        } else {
            discardTopView.setVisibility(View.INVISIBLE);
        }
    }

    // First go-round: the user passes the upcard.
    public final void throwCard(String json, ArrayList hand) {
        // The upcard stays on the pile; the user's draw flags drop and play passes to the next
        // active seat.
        N = false;
        canDraw = false;
        hideActionButtons();
        nextTurn();
    }

    // The user's discard: {"data":{"c":code,"si":0}}.
    public final void sendEvent(String json) {
        try {
            // The tile is rebuilt from the code, so remove relies on Tile.equals to find the
            // hand's card; if nothing matches, the hand is unchanged while the new tile still goes
            // on the pile.
            String code = new JSONObject(json).getJSONObject("data").getString("c");
            Tile t = toTile(code);
            userHand.remove(t);
            discardPile.add(t);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        hasExtraCard = false;
        N = O = V = false;
        canDiscard = false;
        discardHint.setVisibility(View.INVISIBLE);
        showPileTop();
        // The hand is copied into a new list either way; J0 then sets meld levels while keeping
        // that order, and the turn moves on.
        userHand = new ArrayList<>(gameData.autoSortEnabled ? sortUserCards() : userHand);
        J0("");
        W = true;
        nextTurn();
    }

    public final void updateStatus(String s) {
        hideActionButtons();
    }

    public final void refreshBoard() {
        updateViews();
    }

    public final void handleEvent(int code) {
        // 10015 only refreshes the deadwood text. Any other code goes to the handler with an empty
        // obj, or is dropped once the handler is gone.
        if (code == 10015) {
            deadwoodText.setText("" + userDeadwood);
            return;
        }
        Message msg = Message.obtain();
        msg.what = code;
        msg.obj = "";
        if (handler != null) handler.sendMessage(msg);
    }

    public final void proceedRound() {
        nextTurn();
    }

    // ---------------------------------------------------------------- the bot
    // Takes the pile top if it lowers its deadwood, else the stock; then throws the card that
    // leaves the least deadwood.
    public final void playBotTurn(ArrayList hand) {
        // Any hand other than secondHand is played as the third seat.
        int seat = hand == secondHand ? secondSeat : thirdSeat;
        Tile top = discardPile.isEmpty() ? null : (Tile) discardPile.get(discardPile.size() - 1);
        boolean takePile = false;
        if (top != null) {
            ArrayList with = new ArrayList(hand);
            with.add(top);
            // The pile top is taken only if the best 10 after a discard beats the current
            // deadwood, and the card that would then be thrown is not the top itself. For example,
            // deadwood 20 now, 12 with the top while throwing another card, means take.
            takePile = bestDeadwoodAfterDiscard(with) < deadwoodOf(hand) && !bestDiscard(with).equals(top);
        }
        Tile drawn;
        if (takePile) {
            drawn = (Tile) discardPile.remove(discardPile.size() - 1);
        } else {
            // A bot facing an empty stock ends the round through PlayTask 13.
            if (stockPile.isEmpty()) {
                handler.post(new PlayTask(this, 13));
                return;
            }
            drawn = (Tile) stockPile.remove(stockPile.size() - 1);
            stockCountText.setText("" + stockPile.size());
        }
        hand.add(drawn);
        Tile out = bestDiscard(hand);
        hand.remove(out);
        discardPile.add(out);
        // arrangeHand updates this seat's deadwood. The sorted tiles replace the contents in
        // place, so the list stays the object handOf returns.
        ArrayList arranged = new ArrayList(arrangeHand(hand, seat));
        hand.clear();
        hand.addAll(arranged);
        // Fly the bot's card to the pile, then PlayTask 16/15 shows the new pile top.
        ImageView seatCard = seat == secondSeat ? secondSeatCardView : thirdSeatCardView;
        seatCard.setBackground(cardDrawable(tileCode(out)));
        seatCard.setVisibility(View.VISIBLE);
        int[] a = new int[2], b = new int[2];
        seatCard.getLocationInWindow(a);
        discardTopView.getLocationInWindow(b);
        // The seat card moves from its own place by the window offset to the pile. PlayTask 16 or
        // 15 follows at 450 ms, just after the 400 ms flight, and PlayTask 14 at 900 ms.
        TranslateAnimation move = new TranslateAnimation(0, b[0] - a[0], 0, b[1] - a[1]);
        move.setDuration(400);
        seatCard.startAnimation(move);
        handler.postDelayed(new PlayTask(this, seat == secondSeat ? 16 : 15), 450);
        handler.postDelayed(new PlayTask(this, 14), 900);
    }

    // ---------------------------------------------------------------- knock, gin and scoring
    public final void declareGin(String json, ArrayList hand) {
        try {
            // The seat comes from data.si; a parse error skips both the animation and the scoring.
            int seat = new JSONObject(json).getJSONObject("data").getInt("si");
            showFrameAnimation(25, "gin/gin_text_");
            endRound(seat, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void declareKnock(String json) {
        try {
            // The knock animation is posted to run later, while endRound scores at once.
            int seat = new JSONObject(json).getJSONObject("data").getInt("si");
            new Handler().post(new GinAnimRunnable(this, 0));
            endRound(seat, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // The user knocks or goes gin with 11 cards: the best card is thrown first, unless all 11
    // meld (big gin).
    public final void handleDeclare(String json) {
        // Needs the user's turn with a card drawn, just as the buttons do.
        if (!N || !O) return;
        // With deadwood among all 11 cards, bestDiscard picks the card to throw and the other 10
        // are scored; with none, all 11 stay and score as big gin.
        if (deadwoodOf(userHand) > 0) {
            Tile out = bestDiscard(userHand);
            userHand.remove(out);
            discardPile.add(out);
            showPileTop();
        }
        // arrangeHand refreshes userDeadwood, which the checks below read. Gin needs 0; a knock
        // needs 1..knockLimit outside mode 1.
        userHand = new ArrayList<>(arrangeHand(userHand, 0));
        redrawUserCards("");
        if (userDeadwood == 0) {
            ginDeclared = true;
            showFrameAnimation(25, "gin/gin_text_");
            endRound(0, true);
        } else if (userDeadwood <= knockLimit && gameData.gameMode != 1) {
            new Handler().post(new GinAnimRunnable(this, 0));
            endRound(0, false);
        }
    }

    // Plays the asset frames prefix1.png..prefixN.png in animationView, then hides it.
    public final void showFrameAnimation(int frames, String assetPrefix) {
        // The drawable is sized 400×200 design pixels. The view redraws every 40 ms per frame and
        // hides 600 ms after the last, so 25 frames redraw until 1000 ms and the view hides at
        // 1600 ms.
        GinAnimation anim = new GinAnimation(this, this, frames, scaledWidth(400), scaledHeight(200), assetPrefix);
        animationView.setImageDrawable(anim);
        new Handler().post(new DeferredAction(1, this, anim));
        for (int i = 1; i <= frames; i++) animationView.postDelayed(animationView::invalidate, i * 40L);
        animationView.postDelayed(() -> animationView.setVisibility(View.GONE), frames * 40L + 600);
    }

    public final ArrayList handOf(int seat) {
        // Any seat other than 0 and secondSeat maps to thirdHand.
        return seat == 0 ? userHand : seat == secondSeat ? secondHand : thirdHand;
    }

    // Scores the round (gin, knock or undercut) and sends the rows as 10010, or 10012 at the end.
    public final void endRound(int knocker, boolean gin) {
        // Flags are cleared first, so no further draw, discard or declare can run for this round.
        roundEnded = true;
        N = O = false;
        W = false;
        gameData.roundActive = false;
        hideActionButtons();
        int[] dw = new int[3];
        // Deadwood is found by a fresh meld search for each active seat; inactive seats stay 0.
        for (int s = 0; s < 3; s++) if (activeSeats[s]) dw[s] = deadwoodOf(handOf(s));
        int winner = knocker;
        int[] dp = new int[3], kp = new int[3], gp = new int[3];
        int others = 0;
        boolean undercut = false;
        // Undercut happens in a knock when any opponent's deadwood is not above the knocker's; a
        // gin is never undercut.
        for (int s = 0; s < 3; s++) {
            if (!activeSeats[s] || s == knocker) continue;
            if (!gin && dw[s] <= dw[knocker]) undercut = true;
        }
        for (int s = 0; s < 3; s++) if (activeSeats[s] && s != knocker) others += dw[s];
        // A gin scores the bonus plus all opponents' deadwood for the knocker. With opponents on
        // 18 and 7, DP is 25 and GP is 25, or 31 if the knocker still holds more than handSize
        // cards.
        if (gin) {
            gp[knocker] = (handOf(knocker).size() > handSize ? BIG_GIN_BONUS : GIN_BONUS);
            dp[knocker] = others;
        } else if (undercut) {
            // The lowest opponent takes the difference plus the bonus.
            int low = -1;
            // Ties for lowest go to the lower seat number because of the strict <. For example,
            // knocker 8 and opponent 6 give that opponent DP 2 and KP 25.
            for (int s = 0; s < 3; s++) if (activeSeats[s] && s != knocker && (low < 0 || dw[s] < dw[low])) low = s;
            winner = low;
            kp[low] = UNDERCUT_BONUS;
            dp[low] = dw[knocker] - dw[low];
        } else {
            // A plain knock scores the opponents' total minus the knocker's deadwood once per
            // opponent: two players, 30 - 5 = 25; three players, (30 + 20) - 5 × 2 = 40.
            dp[knocker] = others - dw[knocker] * (playerCount - 1);
        }
        // Half mode halves the winner's DP with integer division in three-player games, 41
        // becoming 20; GP and KP are not halved.
        if (gameData.halfMode && playerCount == 3) dp[winner] /= 2;
        // Quests of Gin (Normal) mode: the user's own big gin 0, gin 1 or winning knock.
        if (knocker == 0 && winner == 0 && gameData.gameMode == 0) addQuestCount(gin ? (gp[0] == BIG_GIN_BONUS ? 0 : 1) : gameData.questKnock);
        // Mode 3 multiplies every part by scoreMultiplier; other modes use 1.
        int mult = gameData.gameMode == 3 ? gameData.scoreMultiplier : 1;
        boolean over = false;
        JSONArray pi = new JSONArray();
        try {
            for (int s = 0; s < 3; s++) {
                if (!activeSeats[s]) continue;
                PlayerState st = playerStates[s];
                // Each seat's round score is added to its points list and its total, and a total
                // reaching the target ends the game after this round.
                int got = (dp[s] + kp[s] + gp[s]) * mult;
                st.points.add(got);
                st.total += got;
                JSONObject score = new JSONObject();
                score.put("DP", dp[s] * mult);
                // WP (win points) is not used by these rules; the round is DP + GP + KP.
                score.put("WP", 0);
                score.put("GP", gp[s] * mult);
                score.put("KP", kp[s] * mult);
                st.rounds.put(score);
                // over is set by any seat, so the rows below are marked for a game end once it
                // turns true.
                if (st.total >= points) over = true;
            }
            for (int s = 0; s < 3; s++) {
                if (!activeSeats[s]) continue;
                PlayerState st = playerStates[s];
                JSONObject row = new JSONObject();
                row.put("si", s);
                // Rows carry the seat, a fixed id (6005 for the user, bot plus the seat for bots),
                // a display name and, for bots, the avatar resource id as text.
                row.put("uid", s == 0 ? "6005" : "bot" + s);
                row.put("un", s == 0 ? (PlayerProfile.getInstance().playerName.length() > 0 ? PlayerProfile.getInstance().playerName : "You") : (s == secondSeat ? "Robot 1" : "Robot 2"));
                row.put("pp", s == 0 ? "" : "" + (s == secondSeat ? R.drawable.m_alan : R.drawable.f_adalynn));
                row.put("ps", st.total);
                row.put("points", new JSONArray(st.points));
                row.put("st", st.rounds);
                JSONArray cards = new JSONArray();
                JSONArray valid = new JSONArray(), invalid = new JSONArray();
                int level = -1;
                JSONArray g = null;
                // cards lists the hand in meld order; valid holds one array per meld level,
                // invalid the deadwood codes.
                for (Tile t : meldOrder(handOf(s))) {
                    cards.put(tileCode(t));
                    if (t.level == 0) invalid.put(tileCode(t));
                    else {
                        if (t.level != level) {
                            g = new JSONArray();
                            valid.put(g);
                            level = t.level;
                        }
                        g.put(tileCode(t));
                    }
                }
                row.put("cards", cards);
                row.put("ncard", new JSONObject().put("valid", valid).put("invalid", invalid));
                // w marks the round winner, or at a game end every seat whose total no other seat
                // exceeds, so a tie marks several winners.
                if (over ? isGameWinner(s) : s == winner) row.put("w", true);
                row.put("ui", new JSONObject().put("un", row.getString("un")).put("pp", row.getString("pp")).put("_id", row.getString("uid")));
                pi.put(row);
            }
            // 10011 keeps the rows in resultData for the table's score board.
            if (handler != null) handler.sendMessage(Message.obtain(handler, 10011, new JSONObject().put("data", pi).toString()));
            JSONObject msgJson = new JSONObject().put("data", new JSONObject().put("pi", pi));
            // payOut runs at once, while the 10012 or 10010 result reaches the handler 1.5 s
            // later.
            if (over) payOut();
            Message msg = Message.obtain();
            msg.what = over ? 10012 : 10010;
            msg.obj = msgJson.toString();
            if (handler != null) handler.sendMessageDelayed(msg, 1500);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final boolean isGameWinner(int seat) {
        // A seat counts as winner when no active seat has a strictly higher total, so equal top
        // totals all count.
        for (int s = 0; s < 3; s++) if (activeSeats[s] && playerStates[s].total > playerStates[seat].total) return false;
        return true;
    }

    // The pot (bet x players) goes to the game winner; the user's wins are counted.
    public final void payOut() {
        // The lobby's won/lost popup: negative is the pot won, positive the bet lost.
        gameData.chipDelta = isGameWinner(0) ? -(long) betAmount * playerCount : betAmount;
        // games played to their end: the lobby offers rate-us from the second (DashboardDismissListener)
        gameData.retryCount++;
        // chipDelta and retryCount above are set for every finished game, before this win check.
        if (isGameWinner(0)) {
            // For example, bet 500 with three players adds 1500 chips and sets chipDelta to -1500;
            // a loss sets chipDelta to 500, and no chips change here.
            My_Prefrence_Data.setChips(My_Prefrence_Data.getChips() + (long) betAmount * playerCount);
            String key = gameData.gameMode == 1 ? "Straight_Won" : gameData.gameMode == 3 ? "Oklahoma_Won" : "Gin_Won";
            // Win counters by mode: 1 is Straight_Won, 3 is Oklahoma_Won, any other mode Gin_Won.
            My_Prefrence_Data.editor.putInt(key, My_Prefrence_Data.prefs.getInt(key, 0) + 1).apply();
            // Quests 3 and 4: a Straight or Oklahoma game won.
            if (gameData.gameMode != 0) addQuestCount(gameData.gameMode == 1 ? 3 : 4);
        }
        chipsText.setText(DialogHelper.formatAmount(My_Prefrence_Data.getChips()));
    }

    // A quest task done: today's count and the lifetime count go up by one.
    public final void addQuestCount(int task) {
        // Both counters rise by one together for the same task id.
        My_Prefrence_Data.setQuestDailyCount(task, My_Prefrence_Data.getQuestDailyCount(task) + 1);
        My_Prefrence_Data.setLifeTimeCount(task, My_Prefrence_Data.getLifeTimeCount(task) + 1);
        // the lobby's quest and achievement badges recount
        if (DashBoard.ironSourceAd != null) {
            // Codes 11040 and 11041 make the lobby recount its daily and lifetime badges; this
            // happens only while DashBoard.ironSourceAd is set.
            DashBoard.ironSourceAd.i(11040, "");
            DashBoard.ironSourceAd.i(11041, "");
        }
    }

    // ---------------------------------------------------------------- results
    // The winner chips wait hidden in the chip layer until DelayedMessageTask 2 flies them.
    public final void showWinners(JSONArray pi) {
        isPlaying = false;
        // Each index gets two chips, one in each array, sized from _18sdp and invisible. A second
        // call adds another set to chipLayer and replaces the array entries.
        int size = (int) getResources().getDimension(R.dimen._18sdp);
        for (int i = 0; i < winnerChipViews.length; i++) {
            for (ImageView[] set : new ImageView[][]{winnerChipViews, winAltChipViews}) {
                set[i] = new ImageView(this);
                set[i].setImageResource(R.drawable.chip_blue);
                set[i].setLayoutParams(new ViewGroup.LayoutParams(size, size));
                set[i].setVisibility(View.INVISIBLE);
                chipLayer.addView(set[i]);
            }
        }
    }

    // Round result after the optional ad: open RoundWinner.
    public final void handleMessage(String json) {
        // While the game is not in the foreground, the JSON is stored and onResume replays it.
        // Only one is held, so a later message replaces an earlier one.
        if (!My_Prefrence_Data.isGameOn) {
            hasPendingMessage = true;
            pendingMessage = json;
            return;
        }
        scoreboardPending = true;
        new Handler().post(new ScreenRunnable(this, json, 0));
    }

    public final void handleTableResult(String json) {
        handleMessage(json);
    }

    // Final result: RoundWinner with winner=true.
    public final void showResult(String json) {
        // Held the same way as handleMessage, with its own flag and string, so a round result and
        // a final result can both wait.
        if (!My_Prefrence_Data.isGameOn) {
            resultPending = true;
            pendingResult = json;
            return;
        }
        winnerPending = true;
        new Handler().post(new ScreenRunnable(this, json, 1));
    }

    public final void handleWinnerResult(String json) {
        showResult(json);
    }

    public final void showBoardMessage(String s) {
        notificationText.setText(s);
    }

    public final void showScoreMessage(String s) {
        notificationText.setText(s);
    }

    public final void openScoreBoard() {
        Intent it = new Intent(this, Score_Board.class);
        // Passes the score rows as extra A1, or "[]" while resultData has no pi array.
        it.putExtra("A1", resultData.optJSONArray("pi") != null ? resultData.optJSONArray("pi").toString() : "[]");
        startActivity(it);
    }

    // ---------------------------------------------------------------- pause, leave, lifecycle
    public final void showPauseDialog() {
        // A new dialog is built on every call; Quit and Resume are told apart by
        // DialogButtonListener kinds 0 and 1.
        pauseDialog = new Dialog(this, R.style.Theme_Transparent);
        pauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pauseDialog.setContentView(R.layout.dialog_constraint);
        ((MagicTextView) pauseDialog.findViewById(R.id.tvTitle)).setText("Leave Table?");
        ((MagicTextView) pauseDialog.findViewById(R.id.tvMessage)).setText("You will lose your bet if you leave now.");
        MagicTextView quit = pauseDialog.findViewById(R.id.button1);
        MagicTextView resume = pauseDialog.findViewById(R.id.button2);
        quit.setText("Quit");
        resume.setText("Resume");
        quit.setOnClickListener(new DialogButtonListener(this, quit, 0));
        resume.setOnClickListener(new DialogButtonListener(this, resume, 1));
        DialogHelper.showFullscreenDialog(this, pauseDialog);
    }

    @Override
    public void onBackPressed() {
        showPauseDialog();
    }

    public final void leaveTable() {
        cancelTimers();
        isPlaying = false;
        releaseResources();
    }

    public final void cleanup() {
        cancelTimers();
        releaseResources();
    }

    public final void releaseResources() {
        cancelTimers();
        gameData.isPlayingScreenOpen = false;
        // Drops every pending message and runnable and nulls the static handler; later senders
        // such as handleEvent and onPause check for null first.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        handler = gameHandler = timerHandler = uiHandler = null;
    }

    // The VIP theme, card back and table chosen in the store.
    public final void refreshUserData() {
        // The card back starts as a flat colour. Store choices saved as URLs are loaded with Glide
        // into their targets, and an empty string skips that load.
        cardStyle.backDrawable = new ColorDrawable(0xFF1F3F8F);
        String theme = My_Prefrence_Data.prefs.getString("VIP_STORE_THEME_LOAD_URL", "");
        String cards = My_Prefrence_Data.prefs.getString("VIP_STORE_CARDS_LOAD_URL", "");
        String table = My_Prefrence_Data.prefs.getString("VIP_STORE_TABLE_LOAD_URL", "");
        if (theme.length() > 0) Glide.with(this).load(theme).into(new PlayScreenDrawableTarget(this, 0));
        if (cards.length() > 0) Glide.with(this).load(cards).into(new PlayScreenDrawableTarget(this, 1));
        if (table.length() > 0) Glide.with(this).load(table).into(new ImageBackgroundTarget(this, (ImageView) v(R.id.imgtable)));
        applyCardBack(firstCardGroup);
        applyCardBack(secondCardGroup);
        updateViews();
    }

    public final void onAppBackground() {
        My_Prefrence_Data.isGameOn = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        My_Prefrence_Data.isForeground = true;
        My_Prefrence_Data.isGameOn = true;
        My_Prefrence_Data.initialized = true;
        // Each pending flag is cleared before the replay, so the replay can store a result again
        // if the game is in the background once more.
        if (hasPendingMessage) {
            hasPendingMessage = false;
            handleMessage(pendingMessage);
        }
        if (resultPending) {
            resultPending = false;
            showResult(pendingResult);
        }
        pausedInBackground = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        My_Prefrence_Data.isForeground = false;
        My_Prefrence_Data.isGameOn = false;
        // PlayTask 8 runs 1 s after pausing, unless releaseResources clears the handler first.
        if (handler != null) handler.postDelayed(new PlayTask(this, 8), 1000);
    }

    @Override
    public void onDestroy() {
        // Resources are released before super.onDestroy, so no queued step runs against a
        // destroyed screen.
        releaseResources();
        super.onDestroy();
    }
}
