/*
 * One countdown class with four behaviors picked by type, each ticking once per second and acting
 * on a PlayScreen2. Type 0 is the turn timer: each tick shows the time left and records it in the
 * DialogHelper, and finishing calls onTurnTimeout. Types 1 and 2 act only at the end, hiding the
 * popup or the notification text. The default type counts down to a round and shows the seconds
 * left. On finish it either starts the next round, or sets up a new game, picks a boot value from
 * the chip count, and starts play or leaves if chips are short.
 */
package app.ui;

import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;

import app.analytics.Analytics;
import app.game.PlayerState;
import app.ui2.DialogHelper;
import com.welritia.ginrummyoffline.DashBoard;
import com.welritia.ginrummyoffline.PlayScreen2;
import com.welritia.utils.My_Prefrence_Data;
import com.ironsource.sr;

import java.util.Arrays;

import org.json.JSONObject;

public final class RoundCountDownTimer extends CountDownTimer {
    public final int type;
    public final PlayScreen2 playScreen;

    public RoundCountDownTimer(PlayScreen2 playScreen2, long j, int i2) {
        // The 1000 ms interval makes onTick fire about once a second; the total length j comes
        // from the caller.
        super(j, 1000);
        this.type = i2;
        this.playScreen = playScreen2;
    }

    @Override
    public final void onTick(long j) {
        switch (this.type) {
            case 0:
                PlayScreen2 playScreen2 = this.playScreen;
                DialogHelper manager = playScreen2.gameHelper;
                // timerRunning is set on each tick and cleared only in onFinish.
                manager.timerRunning = true;
                manager.lastRewardTime = j;
                playScreen2.timerText.setText(playScreen2.formatTime(j));
                // magicBonusIndex picks which seat's timer label mirrors the main timer text.
                playScreen2.playerTimerTexts[playScreen2.gameHelper.magicBonusIndex].setText(playScreen2.formatTime(j));
                return;
            case 1:
            case 2:
                return;
            default:
                PlayScreen2 playScreen22 = this.playScreen;
                playScreen22.remainingMillis = j;
                playScreen22.notificationText.setVisibility(0);
                // Integer division truncates: 4,999 ms left shows as 4 seconds.
                playScreen22.notificationText.setText(playScreen22.notificationPrefix + (j / 1000) + " seconds");
                return;
        }
    }

    @Override
    public final void onFinish() {
        switch (this.type) {
            case 0:
                PlayScreen2 playScreen2 = this.playScreen;
                playScreen2.gameHelper.timerRunning = false;
                playScreen2.onTurnTimeout();
                return;
            case 1:
                // Visibility 4 is View.INVISIBLE, which hides the popup but keeps its layout
                // space.
                this.playScreen.popupView.setVisibility(4);
                return;
            case 2:
                PlayScreen2 playScreen22 = this.playScreen;
                playScreen22.getClass();
                Log.e(playScreen22.logTag, "onFinish: NotificationText isTimerStart ::" + playScreen22.isTimerStart);
                // The notification text is hidden (8 is View.GONE) and emptied only when
                // isTimerStart is false; otherwise it is left as it is.
                if (!playScreen22.isTimerStart) {
                    playScreen22.notificationText.setVisibility(8);
                    playScreen22.notificationText.setText("");
                    return;
                }
                return;
            default:
                PlayScreen2 playScreen23 = this.playScreen;
                playScreen23.roundStarted = true;
                Analytics.onRoundStart();
                PlayScreen2 playScreen24 = this.playScreen;
                // isTimerStart is cleared before either path, which lets a later type-2 finish
                // hide the notification.
                playScreen24.isTimerStart = false;
                // A non-zero roundCount goes straight to startRound(true); zero runs the full
                // new-game setup below.
                if (playScreen24.roundCount != 0) {
                    Log.e(playScreen24.logTag, "startRound: ******************************************************** 11111");
                    this.playScreen.startRound(true);
                } else {
                    playScreen24.gameHelper.logAnalyticsEvent("New Game Start.");
                    playScreen24.roundEndLayout.setVisibility(4);
                    PlayScreen2 playScreen25 = this.playScreen;
                    playScreen25.roundCount = 0;
                    playScreen25.popupView.setVisibility(4);
                    PlayScreen2 playScreen26 = this.playScreen;
                    PlayerState[] states = playScreen26.playerStates;
                    boolean z = false;
                    // Seats 0, secondSeat and thirdSeat each get a fresh PlayerState(1), replacing
                    // the previous game's state.
                    states[0] = new PlayerState(1);
                    PlayScreen2 playScreen27 = this.playScreen;
                    states[playScreen27.secondSeat] = new PlayerState(1);
                    PlayScreen2 playScreen28 = this.playScreen;
                    states[playScreen28.thirdSeat] = new PlayerState(1);
                    int i2 = playScreen28.gameHelper.gameMode;
                    // Modes 0, 1 and 3 each add one to their own played counter in preferences;
                    // any other mode value leaves all counters unchanged. The two ad calls are
                    // skipped when DashBoard.ironSourceAd is null.
                    if (i2 == 0) {
                        int ginPlayed = My_Prefrence_Data.getGinPlayed() + 1;
                        My_Prefrence_Data.editor.putInt("Gin_played", ginPlayed).apply();
                        sr srVar = DashBoard.ironSourceAd;
                        if (srVar != null) {
                            srVar.i(11040, "");
                            DashBoard.ironSourceAd.i(11041, "");
                        }
                    } else if (i2 == 1) {
                        sr srVar2 = DashBoard.ironSourceAd;
                        if (srVar2 != null) {
                            srVar2.i(11040, "");
                            DashBoard.ironSourceAd.i(11041, "");
                        }
                        int straightPlayed = My_Prefrence_Data.getStraightPlayed() + 1;
                        My_Prefrence_Data.editor.putInt("Straight_played", straightPlayed).apply();
                    } else if (i2 == 3) {
                        sr srVar3 = DashBoard.ironSourceAd;
                        if (srVar3 != null) {
                            srVar3.i(11040, "");
                            DashBoard.ironSourceAd.i(11041, "");
                        }
                        int oklahomaPlayed = My_Prefrence_Data.getOklahomaPlayed() + 1;
                        My_Prefrence_Data.editor.putInt("Oklahoma_played", oklahomaPlayed).apply();
                    }
                    PlayScreen2 playScreen29 = this.playScreen;
                    // With three players every seat is active; otherwise only seat 0 and
                    // secondSeat are, so thirdSeat stays inactive.
                    if (playScreen29.playerCount == 3) {
                        Arrays.fill(playScreen29.activeSeats, true);
                    } else {
                        Arrays.fill(playScreen29.activeSeats, false);
                        PlayScreen2 playScreen210 = this.playScreen;
                        boolean[] zArr = playScreen210.activeSeats;
                        zArr[0] = true;
                        zArr[playScreen210.secondSeat] = true;
                    }
                    PlayScreen2 playScreen211 = this.playScreen;
                    // roundData starts empty for each new game, before prepareRound runs.
                    playScreen211.roundData = new JSONObject();
                    playScreen211.prepareRound();
                    // When bootValueFixed is set, the stored boot value is kept as it is.
                    if (!playScreen211.gameHelper.bootValueFixed) {
                        DialogHelper manager2 = playScreen211.gameHelper;
                        manager2.coinsTarget = My_Prefrence_Data.getChips();
                        // The tiers below are checked in order against this chip count. For
                        // example, 20,000 chips fall in the second tier, so pickBootValue chooses
                        // from 3,000 to 6,000. Exactly 15,000 still belongs to the first tier.
                        // Fewer than 500 chips match no tier, which leaves the stored boot value
                        // unchanged.
                        long j = manager2.coinsTarget;
                        // Pick the boot value from the tier that matches the current chip count.
                        if (j >= 500 && j <= 15000) {
                            My_Prefrence_Data.setBootValue(playScreen211.pickBootValue(new int[]{500, 1000, 1500, 2000}));
                            manager2.getClass();
                        } else if (j > 15000 && j < 35000) {
                            My_Prefrence_Data.setBootValue(playScreen211.pickBootValue(new int[]{3000, 4000, 5000, 6000}));
                            manager2.getClass();
                        } else if (j >= 35000 && j < 75000) {
                            My_Prefrence_Data.setBootValue(playScreen211.pickBootValue(new int[]{7000, 9500, 12000, 14500}));
                            manager2.getClass();
                        } else if (j >= 75000 && j < 200000) {
                            My_Prefrence_Data.setBootValue(playScreen211.pickBootValue(new int[]{15000, 20000, 25000, 30000}));
                            manager2.getClass();
                        } else if (j >= 200000 && j < 375000) {
                            My_Prefrence_Data.setBootValue(playScreen211.pickBootValue(new int[]{40000, 50000, 60000, 70000}));
                            manager2.getClass();
                        } else if (j >= 375000 && j < 1000000) {
                            My_Prefrence_Data.setBootValue(playScreen211.pickBootValue(new int[]{75000, 100000, 125000, 150000}));
                            manager2.getClass();
                        } else if (j >= 1000000 && j < 2000000) {
                            My_Prefrence_Data.setBootValue(playScreen211.pickBootValue(new int[]{200000, 250000, 300000, 350000}));
                            manager2.getClass();
                        } else if (j >= 2000000) {
                            My_Prefrence_Data.setBootValue(playScreen211.pickBootValue(new int[]{400000, 500000, 600000, 700000}));
                            manager2.getClass();
                        }
                    }
                    // The bet is read back from the "Bootvaluem" preference, defaulting to 500,
                    // and narrowed to int.
                    this.playScreen.betAmount = (int) My_Prefrence_Data.prefs.getLong("Bootvaluem", 500);
                    // At least 500 chips are needed to play. With fewer, the screen closes with
                    // outOfChipsPending set, so the lobby offers chips.
                    if (My_Prefrence_Data.getChips() >= 500) {
                        z = true;
                    }
                    if (z) {
                        PlayScreen2 playScreen212 = this.playScreen;
                        Handler handler = playScreen212.handler;
                        if (handler != null) {
                            // The delayed PlayTask runs about 500 ms after startRound(false),
                            // which is called at once below.
                            handler.postDelayed(new PlayTask(playScreen212, 3), 500);
                        }
                        Log.e(this.playScreen.logTag, "startRound: ******************************************************** 2222");
                        this.playScreen.startRound(false);
                    } else {
                        playScreen23.gameHelper.outOfChipsPending = true;
                        playScreen23.cleanup();
                        this.playScreen.finish();
                    }
                }
                Log.e(this.playScreen.logTag, "onFinish: NotificationText 1111111111111");
                // Both paths end by removing the countdown text with View.GONE and clearing it.
                this.playScreen.notificationText.setVisibility(8);
                this.playScreen.notificationText.setText("");
                return;
        }
    }
}
