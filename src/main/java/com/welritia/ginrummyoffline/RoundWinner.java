/*
 * An Android screen that shows the result of a Gin Rummy round, one list row per seat. onCreate
 * reads the intent extras and parses the "pi" player array from the round data. It then marks the
 * seat whose last score entry shows a knock, fills the title and points text, and hands the
 * players to the list adapter. A countdown, the back key and the back button all end in close().
 * close() runs once: it stops the timer, posts a RoundWinnerTask, dismisses the dialog, signals
 * PlayScreen2's handler and finishes.
 */
package com.welritia.ginrummyoffline;

import app.ui.ImageSwapAnimation;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.utils.CircleImageView;
import com.welritia.utils.MagicTextView;
import com.welritia.utils.My_Prefrence_Data;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;

import app.promo.Tile;
import app.sound.SoundManager;
import app.ui.GameCountDownTimer;
import app.ui.RoundWinnerListAdapter;
import app.ui.RoundWinnerTask;
import app.ui2.DialogHelper;

/**
 * The round result: one row per seat with its melds, deadwood and points. Extras: roundWinnerData,
 * round, point, draw, timer (seconds before it closes), winner (the game's final result).
 */
public class RoundWinner extends BaseActivity {
    /**
     * Static, so it counts across instances: each onCreate adds one, giving every opened result
     * screen a new number.
     */
    public static int sessionId;

    /**
     * All three names are set to the same DialogHelper singleton in onCreate.
     */
    public DialogHelper dialogHelper, gameManager, gameSettings;
    public SoundManager soundManager, host, adHelper, adManager;
    public int screenWidth, screenHeight, round, point, timer;
    public boolean draw, winner;
    /**
     * Starts as an empty array, so the knock loop and the adapter still work with zero rows if the
     * round data fails to parse.
     */
    public JSONArray players = new JSONArray();

    // List and animations
    public ListView listView;
    public int scrollPosition, activePosition;
    /**
     * confettiPending starts true and is only cleared by clearPendingConfetti.
     */
    public boolean skipAnimations, pointsShown, confettiEnabled = true, confettiPending = true;
    public long lastConfettiTime, lastAnimationTime;
    public ImageView normalPointIcon, bigPointIcon;
    public AvatarLoader avatarLoader = new AvatarLoader();
    public View animContainer, frameView, firstView, secondView, backButton, contentView, startView, targetView, rewardSource;
    public int scoreSlot0, scoreSlot1, scoreSlot2, pointsSlot1, firstScore, secondScore, thirdScore, firstDelta, secondDelta, thirdDelta;

    // Result sequence
    public boolean finished, fastMode, cancelled, pendingDismiss, dialogShowing;
    public CountDownTimer countDownTimer;
    public ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public int tapStreamId, winStreamId;
    public Dialog currentDialog, dialog, winnerDialog, popupDialog, bonusDialog;

    // Magic box
    public boolean magicBoxEnabled, isCollecting;
    public long lastClickTime;
    public MagicTextView chipsText, coinsText, collectVideoButton, timerText;
    public ImageView chipsContainer, closeButton;
    public ConstraintLayout rootLayout;
    public FrameLayout chipIconVideo, chipIcon;
    public TextView collectText;
    /**
     * flyingChips is the same ten-slot array object as chipViews, so writing through either name
     * changes both.
     */
    public ImageView[] chipViews = new ImageView[10], flyingChips = chipViews;
    /**
     * bonusTexts and collectTexts name one shared three-slot array.
     */
    public MagicTextView[] collectTexts = new MagicTextView[3], bonusTexts = collectTexts;
    /**
     * timerTexts and amountTexts name one shared three-slot array.
     */
    public MagicTextView[] amountTexts = new MagicTextView[3], timerTexts = amountTexts;
    public ImageView[] frameImages = new ImageView[3];
    public Animation clickAnimation;

    // Sets the row avatars; the knock seat gets the knock badge.
    public static final class AvatarLoader {
        public boolean knockAllowed;
        public int knockSeat;

        // The user's own avatar.
        public void setDefaultAvatar(CircleImageView view) {
            DialogHelper.getInstance().loadProfileAvatar(view);
        }

        public void setAvatar(CircleImageView view, Drawable drawable) {
            view.setImageDrawable(drawable);
        }
    }

    public static boolean hasPendingConfetti(RoundWinner w) {
        // True only on the final-result screen (winner extra) while the confetti has not yet been
        // cleared.
        return w.winner && w.confettiPending;
    }

    public static void clearPendingConfetti(RoundWinner w) {
        w.confettiPending = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adapter_roundwinnerlist1);
        sessionId++;
        dialogHelper = gameManager = gameSettings = DialogHelper.getInstance();
        soundManager = host = adHelper = adManager = SoundManager.getInstance(this);
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);
        screenHeight = My_Prefrence_Data.getScreenHeight();
        screenWidth = My_Prefrence_Data.getScreenWidth();

        // Defaults when an extra is absent: round 1, 50 points, no draw, 14 seconds, not the final
        // result.
        round = getIntent().getIntExtra("round", 1);
        point = getIntent().getIntExtra("point", 50);
        draw = getIntent().getBooleanExtra("draw", false);
        timer = getIntent().getIntExtra("timer", 14);
        winner = getIntent().getBooleanExtra("winner", false);
        try {
            // Missing or malformed data throws here; the catch below leaves players as the empty
            // array.
            JSONObject data = new JSONObject(getIntent().getStringExtra("roundWinnerData"));
            // Accepts both a wrapped {"data":{"pi":[...]}} payload and a bare {"pi":[...]}.
            if (data.has("data")) data = data.getJSONObject("data");
            players = data.getJSONArray("pi");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The knock badge goes to the seat that knocked.
        for (int i = 0; i < players.length(); i++) {
            JSONObject p = players.optJSONObject(i);
            JSONArray st = p.optJSONArray("st");
            // Only the seat's most recent "st" entry is checked; an absent or empty "st" gives
            // null and skips the seat.
            JSONObject last = st != null && st.length() > 0 ? st.optJSONObject(st.length() - 1) : null;
            // A knock entry has KP 0, GP 0 and DP above 0, e.g. KP 0, GP 0, DP 7. If several seats
            // match, the loop overwrites knockSeat, so the last matching seat in the array keeps
            // the badge.
            if (last != null && last.optInt("KP") == 0 && last.optInt("GP") == 0 && last.optInt("DP") > 0) {
                avatarLoader.knockAllowed = true;
                avatarLoader.knockSeat = p.optInt("si");
            }
        }

        MagicTextView title = findViewById(R.id.tvRoundTitle);
        title.setText(winner ? "Winner" : "Round " + round);
        TextView points = findViewById(R.id.tvGamePoints);
        // The "###" placeholder in the string resource is replaced by a space and the point value,
        // e.g. 250 becomes " 250".
        points.setText(getResources().getString(R.string.win_points_250).replace("###", " " + point));
        normalPointIcon = findViewById(R.id.iv_gin_plus);
        bigPointIcon = findViewById(R.id.iv_big_gin_plus);
        firstView = findViewById(R.id.iv_undercut_plus);
        secondView = findViewById(R.id.indicator);
        // The gin, big gin and undercut icons start hidden so they can be revealed later by
        // animation.
        normalPointIcon.setVisibility(View.INVISIBLE);
        bigPointIcon.setVisibility(View.INVISIBLE);
        firstView.setVisibility(View.INVISIBLE);
        secondView.setVisibility(View.GONE);
        findViewById(R.id.tutorial_fl).setVisibility(View.GONE);
        backButton = findViewById(R.id.indicator1);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(view -> close());
        // the undercut icon flies after the undercut frames, which play on the spare indicator
        animContainer = firstView;
        frameView = secondView;
        // These four fields all refer to the round list view.
        contentView = startView = targetView = rewardSource = findViewById(R.id.roundList);
        // The title view doubles as the timer text.
        timerText = title;

        listView = findViewById(R.id.roundList);
        listView.setAdapter(new RoundWinnerListAdapter(this, players));

        // dialog and winnerDialog hold the same transparent Dialog, which close() dismisses.
        dialog = winnerDialog = new Dialog(this, R.style.Theme_Transparent);
        // Runs only for the final result, posted so it executes after onCreate returns.
        if (winner) new Handler().post(new RoundWinnerTask(this, 3));
        // Seconds become milliseconds, e.g. the default 14 gives 14000 ms. onTick does nothing, so
        // the screen simply closes itself when time runs out.
        countDownTimer = new CountDownTimer(timer * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                close();
            }
        }.start();
    }

    // Back to the table: the next round (1002), or after the final result the lobby (10029).
    public final void close() {
        // The finished flag makes close() act once, even when the timer, back key, back button and
        // proceedAfterAd all call it.
        if (finished) return;
        finished = true;
        // Cancelling stops a later onFinish from calling close() again after a manual close.
        if (countDownTimer != null) countDownTimer.cancel();
        new Handler().post(new RoundWinnerTask(this, 1));
        DialogHelper.dismissDialogSafely(dialog);
        // The handler is static and may be null when the table screen is not active; then no
        // message is sent, but the screen still finishes.
        if (PlayScreen2.handler != null) PlayScreen2.handler.sendEmptyMessage(winner ? 10029 : 1002);
        finish();
    }

    public final void proceedAfterAd() {
        close();
    }

    @Override
    public void onBackPressed() {
        close();
    }

    public final int scaleX(int px) {
        // Scales a 1280-wide design value to the screen. With a 1920 screen, 100 gives
        // 100*1920/1280 = 150. Multiplying before dividing keeps precision, and the result is
        // truncated.
        return px * screenWidth / 1280;
    }

    public final int scaleY(int px) {
        // Same scaling against a 720-high design, e.g. 100 on a 1080 screen gives 150.
        return px * screenHeight / 720;
    }

    public final int getViewX(View view) {
        int[] p = new int[2];
        // Absolute screen coordinates, not relative to the parent.
        view.getLocationOnScreen(p);
        return p[0];
    }

    public final int getViewY(View view) {
        int[] p = new int[2];
        view.getLocationOnScreen(p);
        return p[1];
    }

    public final Tile toTile(String code) {
        return PlayScreen2.tileOf(code);
    }

    // Melds first, deadwood last (the same order as the table).
    public final Collection<Tile> sortTiles(ArrayList<Tile> cards) {
        return PlayScreen2.meldOrder(cards);
    }

    public final int tileScore(Tile t) {
        // Any tile numbered 10 or above counts 10, e.g. 12 gives 10 and 7 gives 7.
        return t.number >= 10 ? 10 : t.number;
    }

    public final boolean isSoundOn() {
        return My_Prefrence_Data.isSoundOn();
    }

    // Shows the target and runs the follow-up animation.
    // The frames play on the container; then ImageSwapAnimation hides it and starts the set on
    // the target.
    public final void playFrameAnimation(View container, int frames, String assetPrefix, AnimationSet after, View target) {
        // Both container and target must be ImageViews or the casts throw. The frames are sized
        // from the container's current size, which is 0 until it has been laid out.
        ImageSwapAnimation anim = new ImageSwapAnimation(this, container.getWidth(), container.getHeight(), frames,
                assetPrefix, (ImageView) container, (ImageView) target, after);
        ((ImageView) container).setImageDrawable(anim);
        container.setVisibility(View.VISIBLE);
        target.setVisibility(View.VISIBLE);
        anim.start();
    }

    // ---------------------------------------------------------------- magic box
    public final String formatTime(long milliseconds) {
        return DashBoard.formatTime(milliseconds);
    }

    public final String formatAmount(long milliseconds) {
        return formatTime(milliseconds);
    }

    public final void startTimer(long ms) {
        // The magic box stays disabled until the GameCountDownTimer completes and onTimerFinish
        // re-enables it; it ticks every 1000 ms.
        magicBoxEnabled = false;
        new GameCountDownTimer(this, ms, 1000, 2).start();
    }

    public final void onTimerFinish() {
        magicBoxEnabled = true;
    }

    public final void showFallbackPopup() {
        DialogHelper.dismissDialogSafely(popupDialog);
    }

    public final void animateChips(long amount, boolean normalCollect, int sx, int sy, int ex, int ey) {
        // Adds the amount to the stored chip balance first, so the displayed text below reads the
        // new total.
        My_Prefrence_Data.setChips(My_Prefrence_Data.getChips() + amount);
        if (chipsText != null) chipsText.setText(DialogHelper.formatAmount(My_Prefrence_Data.getChips()));
        // Clears the collecting flag once the balance is stored.
        isCollecting = false;
    }
}
