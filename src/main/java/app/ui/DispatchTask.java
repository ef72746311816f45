/*
 * Serves as one callback object for rewarded-video ads and for asset downloads, acting on
 * whichever screen or wrapper it was built with. The integer kind chosen at construction picks the
 * branch in each ad callback, and the untyped target is cast to the type that branch expects, so
 * kind and target must be paired to match. When an ad is dismissed, kinds 1 and 2 animate a
 * doubled magic-bonus payout, kind 5 credits a doubled quest reward, kind 6 advances a countdown,
 * kind 8 readies the wheel dialog, and the other kinds close screens, switch screens or dismiss
 * dialogs. Shown and failed ads either do nothing, close the same screens or show a short toast. A
 * finished download records a purchased avatar in the preferences held by My_Prefrence_Data and
 * refreshes the store list.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.welritia.ginrummyoffline.Activity_Profile;
import com.welritia.ginrummyoffline.Buy_Chips;
import com.welritia.ginrummyoffline.DailyBonus3;
import com.welritia.ginrummyoffline.DashBoard;
import com.welritia.ginrummyoffline.Login;
import com.welritia.ginrummyoffline.PlayScreen2;
import com.welritia.ginrummyoffline.R;
import com.welritia.ginrummyoffline.Setting_Screen;
import com.welritia.utils.MagicTextView;
import com.welritia.utils.My_Prefrence_Data;
import com.ironsource.sr;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Objects;
import java.util.Random;

import app.text.StringUtils;
import app.ui2.AdEventListener;
import app.ui2.DialogHelper;
import androidx.core.content.ContextCompat;
import app.feedback.FeedbackHelper;
import app.promo.ItemDetails;
import app.sound.SoundManager;
import app.workspec.ValueHolder;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import rubikstudio.library.PielView;

/**
 * Implements both listener interfaces so the same instance can be handed to ad code and to
 * download code; every callback casts target without a type check, so a target of the wrong class
 * for its kind throws ClassCastException when the callback runs.
 */
public final class DispatchTask implements AdEventListener, AssetDownloadCallback {
    /**
     * Fixes kind at 3 for a VipStoreAdapter2 target; no ad callback has a branch for 3, so those
     * callbacks reach their fallback branch.
     */
    public DispatchTask(VipStoreAdapter2 badgeAdapter) {
        kind = 3;
        target  = badgeAdapter;
    }
    /**
     * General constructor: the caller supplies both the target and the kind, and must pass the
     * object type that the kind's branches cast to, for example a Login for kind 10 or a
     * PlayScreen2 for kind 2.
     */
    public DispatchTask(Object o, int kind) {
        this.kind = kind;
        target   = o;
    }
    @Override
    public final void onAdDismissed() {
        // Shared loop counter, reused by the chip-view loops and the bonus-index update in kinds 1
        // and 2.
        int i;
        switch (kind) {
            case 0:
                // Kind 0 does nothing right away; the follow-up runnable waits 300 ms on a Handler
                // bound to the Looper of the calling thread.
                new Handler().postDelayed(new androidx.activity.d_2(this, 15), 300L);
                break;

            case 1:
                int[] iArr_1 = new int[2];
                ((DashBoardClickListener) target).board.frameLayout.getLocationOnScreen(iArr_1);
                Arrays.toString(iArr_1);
                int[] iArr1_1 = new int[2];
                ((DashBoardClickListener) target).board.bonusChipsText.getLocationOnScreen(iArr1_1);
                Arrays.toString(iArr1_1);
                DialogHelper gameManager = ((DashBoardClickListener) target).board.gameManager;
                DecimalFormat decimalFormat = DialogHelper.numberFormat;
                // Kind 1 serves the DashBoard reached through a DashBoardClickListener; the event
                // name is logged before any reward work begins.
                gameManager.logAnalyticsEvent("Magic Video Collect");
                i = 0;
                // Makes one fresh chip ImageView for each slot of flyingChipViews, sized _18sdp
                // square with the blue chip background, and adds it to rootLayout as GONE (8), so
                // each collect replaces the array contents with views that start out hidden.
                while (i < ((DashBoardClickListener) target).board.flyingChipViews.length) {
                    ((DashBoardClickListener) target).board.flyingChipViews[i] = new ImageView(((DashBoardClickListener) target).board.fullScreenDialog.getContext());
                    ((DashBoardClickListener) target).board.flyingChipViews[i].setLayoutParams(new ViewGroup.LayoutParams((int) ((DashBoardClickListener) target).board.getResources().getDimension(R.dimen._18sdp), (int) ((DashBoardClickListener) target).board.getResources().getDimension(R.dimen._18sdp)));
                    ((DashBoardClickListener) target).board.flyingChipViews[i].setBackgroundResource(R.drawable.chip_blue);
                    DashBoard dashBoard = ((DashBoardClickListener) target).board;
                    dashBoard.rootLayout.addView(dashBoard.flyingChipViews[i]);
                    ((DashBoardClickListener) target).board.flyingChipViews[i].setVisibility(8);
                    i++;
                }
                // The payout is the stored magic-bonus amount for the current slot, doubled for
                // watching the video; with 500 stored at magicBonusIndex the animation receives
                // 1000.
                long mainBal_1 = (My_Prefrence_Data.getMagicBonusChips().optLong(((DashBoardClickListener) target).board.gameManager.magicBonusIndex)) * 2;
                DashBoard dashBoard_1 = ((DashBoardClickListener) target).board;
                // The chips fly from a point a little before the centre of the collect button
                // (offset of width / 2.2, so x = 100 and width = 220 give 200) to the top-left
                // corner of the chips container.
                dashBoard_1.animateChips(mainBal_1, false, (int) (((DashBoardClickListener) target).board.magicCollectText.getX() + (((DashBoardClickListener) target).board.magicCollectText.getWidth() / 2.2)), (int) (((DashBoardClickListener) target).board.magicCollectText.getY() + (((DashBoardClickListener) target).board.magicCollectText.getHeight() / 2.2)), (int) ((DashBoardClickListener) target).board.chipsContainerImage.getX(), (int) ((DashBoardClickListener) target).board.chipsContainerImage.getY());

                DashBoard dashBoard_2 = ((DashBoardClickListener) target).board;
                // Only the slot just used is marked collected and its timer text reset; this must
                // happen before the index moves on below.
                dashBoard_2.timerCollectTexts[dashBoard_2.gameManager.magicBonusIndex].setText(R.string.collected);
                DashBoard dashBoard_3 = ((DashBoardClickListener) target).board;
                MagicTextView[] magicTextViewArr = dashBoard_3.timerTexts;
                int i2 = dashBoard_3.gameManager.magicBonusIndex;
                magicTextViewArr[i2].setText(dashBoard_3.formatTime(DialogHelper.timeouts[i2]));
                // The feedback prompt is shown only while a network connection is available.
                if (DialogHelper.isNetworkConnected(((DashBoardClickListener) target).board)) {
                    FeedbackHelper.showFeedbackPrompt();
                }

                DialogHelper dialogHelper_2 = ((DashBoardClickListener) target).board.gameManager;
                // magicBonusIndex cycles 0, 1, 2, 0: from 0 or 1 it just steps up, while from 2 it
                // wraps to 0 and every label goes back to "<amount> Chips", undoing the
                // "collected" text set on the earlier slots.
                if (dialogHelper_2.magicBonusIndex >= 2) {
                    dialogHelper_2.magicBonusIndex = 0;
                    int i3 = 0;
                    while (i3 < ((DashBoardClickListener) target).board.timerCollectTexts.length) {
                        ((DashBoardClickListener) target).board.timerCollectTexts[i3].setText(StringUtils.newBuilder("").append(My_Prefrence_Data.getMagicBonusChips().optLong(i3)).append(" Chips").toString());
                        i3++;
                    }
                } else {
                    i = dialogHelper_2.magicBonusIndex + 1;
                    dialogHelper_2.magicBonusIndex = i;
                }
                // Follow-up work runs 100 ms later on a new Handler for the current thread.
                new Handler().postDelayed(new androidx.activity.d_2(this, 16), 100L);

                DashBoard dashBoard_4 = ((DashBoardClickListener) target).board;
                // Runs after the index update, so the timer counts down the timeout of the next
                // slot, not the one just collected.
                dashBoard_4.startTimer(DialogHelper.timeouts[dashBoard_4.gameManager.magicBonusIndex]);
                break;

            case 2:
                // Kind 2 repeats the kind 1 flow against PlayScreen2 and its own views, using the
                // magicRoot layout and the magicBonusDialog context for the chip views.
                int[] iArr_2 = new int[2];
                ((PlayScreen2) target).frameLayout.getLocationOnScreen(iArr_2);
                int[] iArr1_2 = new int[2];
                ((PlayScreen2) target).bonusChipsText.getLocationOnScreen(iArr1_2);
                DialogHelper dialogHelper_3 = ((PlayScreen2) target).gameManager;
                DecimalFormat decimalFormat2 = DialogHelper.numberFormat;
                dialogHelper_3.logAnalyticsEvent("Magic Video Collect");
                i = 0;
                while (i < ((PlayScreen2) target).flyingChips.length) {
                    ((PlayScreen2) target).flyingChips[i] = new ImageView(((PlayScreen2) target).magicBonusDialog.getContext());
                    ((PlayScreen2) target).flyingChips[i].setLayoutParams(new ViewGroup.LayoutParams((int) ((PlayScreen2) target).getResources().getDimension(R.dimen._18sdp), (int) ((PlayScreen2) target).getResources().getDimension(R.dimen._18sdp)));
                    ((PlayScreen2) target).flyingChips[i].setBackgroundResource(R.drawable.chip_blue);
                    PlayScreen2 playScreen2 = ((PlayScreen2) target);
                    playScreen2.magicRoot.addView(playScreen2.flyingChips[i]);
                    ((PlayScreen2) target).flyingChips[i].setVisibility(8);
                    i++;
                }
                // Same doubling as kind 1: the stored amount at the current index times two.
                long mainBal_2 = (My_Prefrence_Data.getMagicBonusChips().optLong(((PlayScreen2) target).gameManager.magicBonusIndex)) * 2;
                PlayScreen2 playScreen2_1 = ((PlayScreen2) target);
                playScreen2_1.animateChips(mainBal_2, false, (int) (((PlayScreen2) target).collectText.getX() + (((PlayScreen2) target).collectText.getWidth() / 2.2)), (int) (((PlayScreen2) target).collectText.getY() + (((PlayScreen2) target).collectText.getHeight() / 2.2)), (int) ((PlayScreen2) target).chipsContainer.getX(), (int) ((PlayScreen2) target).chipsContainer.getY());

                PlayScreen2 playScreen2_2 = ((PlayScreen2) target);
                playScreen2_2.timerCollectTexts[playScreen2_2.gameManager.magicBonusIndex].setText(R.string.collected);
                PlayScreen2 playScreen2_3 = ((PlayScreen2) target);
                MagicTextView[] magicTextViewArr1 = playScreen2_3.timerTexts;
                int i3 = playScreen2_3.gameManager.magicBonusIndex;
                magicTextViewArr1[i3].setText(playScreen2_3.formatTime(DialogHelper.timeouts[i3]));
                if (DialogHelper.isNetworkConnected(((PlayScreen2) target))) {
                    FeedbackHelper.showFeedbackPrompt();
                }
                DialogHelper dialogHelper_4 = ((PlayScreen2) target).gameManager;
                // Same 0, 1, 2 cycle as kind 1; on wrap the labels are rebuilt by plain string
                // concatenation.
                if (dialogHelper_4.magicBonusIndex >= 2) {
                    dialogHelper_4.magicBonusIndex = 0;
                    i = 0;
                    while (i < ((PlayScreen2) target).timerCollectTexts.length) {
                        ((PlayScreen2) target).timerCollectTexts[i].setText(My_Prefrence_Data.getMagicBonusChips().optLong(i) + " Chips");
                        i++;
                    }
                } else {
                    DialogHelper dialogHelper3 = ((PlayScreen2) target).gameManager;
                    i = dialogHelper3.magicBonusIndex + 1;
                    dialogHelper3.magicBonusIndex = i;
                }
                Objects.toString(PlayScreen2.handler);
                My_Prefrence_Data.getChips();
                // The follow-up goes through the static PlayScreen2.handler and is skipped
                // entirely when that handler is null.
                if (PlayScreen2.handler != null) {
                    PlayScreen2.handler.postDelayed(new androidx.activity.d_2(this, 18), 100);
                }
                PlayScreen2 playScreen2_4 = ((PlayScreen2) target);
                // As in kind 1, the timer is started only after the index moves, so it uses the
                // new slot's timeout.
                playScreen2_4.startTimer(DialogHelper.timeouts[playScreen2_4.gameManager.magicBonusIndex]);
                break;

            case 8: {
                // Kind 8 posts a short task after 50 ms, then changes the DashBoard dialog only if
                // secondaryDialog exists and is showing at that moment.
                Handler handler = new Handler();
                handler.postDelayed(new com.applovin.impl.sdk.g0_2(1), 50);
                DashBoard dashBoard = ((DashBoardClickListener) target).board;
                Dialog dialog = dashBoard.secondaryDialog;
                if (dialog != null && dialog.isShowing()) {
                    dashBoard.adManager.getClass();
                    int pendingCount = 0;
                    // SoundPool.play with loop -1 repeats the sound until it is stopped and
                    // returns a stream id; when sound is off, the preferences are not initialized
                    // or no pool exists, 0 is stored instead.
                    if (My_Prefrence_Data.initialized && My_Prefrence_Data.isSoundOn()) {
                        SoundPool soundPool = SoundManager.soundPool;
                        if (soundPool != null) {
                            pendingCount = soundPool.play(SoundManager.soundId, SoundManager.volume, SoundManager.volume, 1, -1, 1.0f);
                        }
                    }
                    dashBoard.pendingCount = pendingCount;
                    // Marks the reward as claimable and swaps the watch and close buttons to their
                    // disabled drawables, each guarded for a null view.
                    dashBoard.claimable = true;
                    if (dashBoard.magicCollectText != null) {
                        dashBoard.magicCollectText.setBackground(dashBoard.getResources().getDrawable(R.drawable.btn_watchvideo_dis));
                    }
                    if (dashBoard.imageButton != null) {
                        dashBoard.imageButton.setBackground(dashBoard.getResources().getDrawable(R.drawable.btn_close_dis));
                    }
                    if (dashBoard.magicText != null) {
                        // mutate() gives this view its own drawable state, so the colour filter
                        // does not tint other views sharing the btn_cancel resource.
                        Drawable mutate = ContextCompat.getDrawable(dashBoard, R.drawable.btn_cancel).mutate();
                        mutate.setColorFilter(new PorterDuffColorFilter(-7829368, PorterDuff.Mode.SRC_IN));
                        dashBoard.magicText.setBackground(mutate);
                    }
                    ArrayList arrayList = dashBoard.itemList;
                    // Falls back to 6 slots when itemList is null; nextInt(size - 1) then yields
                    // an index from 0 to size - 2, so 6 slots give 0 to 4.
                    int size = arrayList == null ? 6 : arrayList.size();
                    int nextInt = new Random().nextInt((size - 1));
                    PielView pielView = dashBoard.luckyWheelView.l;
                    pielView.getClass();
                    pielView.a(nextInt, (new Random().nextInt() * 3) % 2, true);
                    // These three views are hidden without null checks, unlike the background
                    // changes above.
                    dashBoard.textView.setVisibility(8);
                    dashBoard.checkBox.setVisibility(8);
                    dashBoard.magicText.setVisibility(8);
                    Dialog dialog2 = dashBoard.secondaryDialog;
                    if (dialog2 != null) {
                        Window window = dialog2.getWindow();
                        if (window != null) {
                            // With decor fitting turned off, the dialog window lays out across the
                            // area the hidden system bars used.
                            WindowCompat.setDecorFitsSystemWindows(window, false);
                            // From API 30 the window's own insets controller is used; older
                            // versions fall back to the legacy flags. Both hide the system bars
                            // in immersive mode.
                            WindowInsetsControllerCompat windowInsetsHelper = new WindowInsetsControllerCompat(window, window.getDecorView());
                            windowInsetsHelper.hide(WindowInsetsCompat.Type.systemBars());
                            windowInsetsHelper.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }
                    }
                }
                break;
            }

            case 5:
                long reward = 0;
                // Kind 5: a non-null achievementData selects the achievement path; otherwise the
                // daily quest path is used, and in both cases the reward for taskIndex is doubled.
                if (((QuestRewardListener) target).quest.achievementData != null) {
                    reward = ((QuestRewardListener) target).quest.achievementData.getReward(((QuestRewardListener) target).quest.taskIndex) * 2;
                    Log.e(">>>", "handleMessage: coin 11::" + reward);
                    DialogHelper dialogHelper5 = ((QuestRewardListener) target).quest.settings;
                    DecimalFormat decimalFormat3 = DialogHelper.numberFormat;
                    dialogHelper5.logAnalyticsEvent("Achievement Video Collect");
                    // The lifetime count is logged before and after markClaimed, so the two log
                    // lines bracket that call.
                    Log.e(">>", "syncDataToServer: 22 My_Prefrence_Data.getLifeTimeCount(c.QuestKnock)::" + My_Prefrence_Data.getLifeTimeCount(((QuestRewardListener) target).quest.settings.questKnock));
                    ((QuestRewardListener) target).quest.achievementData.markClaimed(((QuestRewardListener) target).quest.taskIndex);
                    Log.e(">>", "syncDataToServer: 11 My_Prefrence_Data.getLifeTimeCount(c.QuestKnock)::" + My_Prefrence_Data.getLifeTimeCount(((QuestRewardListener) target).quest.settings.questKnock));
                    Log.e(">>>>>>>>", "InitHandler: AdComplete_Quest videoPosition:" + ((QuestRewardListener) target).quest.taskIndex);
                } else {
                    // Daily quest path: the reward comes from dailyQuestData and is doubled the
                    // same way, but the claim is booked in preferences instead of through
                    // markClaimed.
                    reward = ((QuestRewardListener) target).quest.dailyQuestData.getReward(((QuestRewardListener) target).quest.taskIndex) * 2;
                    Log.e(">>>", "handleMessage: coin 22::" + reward);
                    DialogHelper dialogHelper6 = ((QuestRewardListener) target).quest.settings;
                    DecimalFormat decimalFormat4 = DialogHelper.numberFormat;
                    dialogHelper6.logAnalyticsEvent("Quest Video Collect");
                    ValueHolder mainBal_3 = ((QuestRewardListener) target).quest.dailyQuestData;
                    int i4 = ((QuestRewardListener) target).quest.taskIndex;
                    // The item's description must hold a plain integer or parseInt throws
                    // NumberFormatException; that amount is taken off the daily count and the
                    // claim counter rises by one, so a count of 12 with description "10" becomes 2
                    // and a claim count of 0 becomes 1.
                    int parseInt = (Integer.parseInt((((ItemDetails) ((QuestRewardListener) target).quest.items.get(((QuestRewardListener) target).quest.taskIndex)).description)));
                    mainBal_3.getClass();
                    My_Prefrence_Data.setQuestDailyCount(i4, My_Prefrence_Data.getQuestDailyCount(i4) - parseInt);
                    int i5 = My_Prefrence_Data.getQuestDailyClaim(i4) + 1;
                    My_Prefrence_Data.editor.putInt("QuestDailyClaim" + i4, i5).apply();
                }
                ((QuestRewardListener) target).quest.settings.coinsTarget = My_Prefrence_Data.getChips() + reward;
                My_Prefrence_Data.setChips(((QuestRewardListener) target).quest.settings.coinsTarget);
                // Each report to the static DashBoard.ironSourceAd is skipped while it is null;
                // the last one passes the reward amount as a decimal string.
                if (DashBoard.ironSourceAd != null) {
                    DashBoard.ironSourceAd.i(11040, "");
                    DashBoard.ironSourceAd.i(11041, "");
                }
                Log.e(">>>", "handleMessage: coin::" + reward);
                if (DashBoard.ironSourceAd != null) {
                    DashBoard.ironSourceAd.i(10034, "" + reward);
                }
                if (DialogHelper.isNetworkConnected(((QuestRewardListener) target).quest)) {
                    FeedbackHelper.showFeedbackPrompt();
                }

                ((QuestRewardListener) target).quest.finish();
                break;

            case 6:
                // Kind 6 acts only while the stored counter is positive; each dismissed ad lowers
                // it by one and writes the new value only when prefs is non-null.
                if (My_Prefrence_Data.getHalloweenCount() > 0) {
                    int Halloween_count = My_Prefrence_Data.getHalloweenCount() - 1;
                    if (My_Prefrence_Data.prefs != null) {
                        My_Prefrence_Data.prefs.edit().putInt("HALLOWEENCOUNT", Halloween_count).apply();
                    }
                    // When the counter reaches 0 it is reset to 2 and three times the video-chip
                    // amount is added; with 300 video chips the balance grows by 900 and the
                    // dialog text has "##" replaced by 900.
                    if (My_Prefrence_Data.getHalloweenCount() == 0) {
                        if (My_Prefrence_Data.prefs != null) {
                            My_Prefrence_Data.prefs.edit().putInt("HALLOWEENCOUNT", 2).apply();
                        }
                        long coinsTarget = My_Prefrence_Data.getChips() + (My_Prefrence_Data.getVideoChips() * 3L);
                        My_Prefrence_Data.setChips(coinsTarget);
                        ((Buy_Chips) target).dialogManager.showChoiceDialog(((Buy_Chips) target), ((Buy_Chips) target).getApplicationContext().getResources().getString(R.string.halloween_rewards), ((Buy_Chips) target).getApplicationContext().getResources().getString(R.string.halloween_rewards_msg).replace("##", String.valueOf((My_Prefrence_Data.getVideoChips() * 3))), "OK", "", false, new ActionTask(this,2));
                    }
                    ((Buy_Chips) target).binding.countText.setText(String.valueOf(My_Prefrence_Data.getHalloweenCount()));
                }
                break;

            case 7:
                ((DailyBonus3) ((AnimatorStarter) target).host).finish();
                break;

            case 4:
                // Kind 4 closes the profile screen unless it is already finishing.
                if (!((Activity_Profile) target).isFinishing()) {
                    ((Activity_Profile) target).finish();
                }
                break;

            case 9:
                // Kind 9 reaches the DashBoard through two wrappers and dismisses both of its
                // bonus dialogs through the helper.
                DialogHelper.dismissDialogSafely(((DashBoard) ((AnimatorStarter) ((TweenUpdateListener) target).target).host).bonusTimerDialog);
                DialogHelper.dismissDialogSafely(((DashBoard) ((AnimatorStarter) ((TweenUpdateListener) target).target).host).fullScreenDialog);
                break;

            case 10:
                // Kind 10 opens DashBoard and then finishes Login, so Back from the dashboard does
                // not return to the login screen.
                Login loginActivity = (Login) target;
                loginActivity.startActivity(new Intent(loginActivity, DashBoard.class));
                loginActivity.finish();
                break;

            default:
                // Any kind without its own case is treated as the settings screen and closed
                // unless it is already finishing.
                if (!((Setting_Screen) target).isFinishing()) {
                    ((Setting_Screen) target).finish();
                }
                break;
        }
    }

    /**
     * Only kinds 4, 9 and the fallback act once the ad appears; kind 4 and the fallback finish
     * their screen without checking isFinishing first.
     */
    @Override
    public final void onAdShown() {
        switch (kind) {
            case 5:
                break;
            case 7:
                break;
            case 6:
                break;
            case 4:
                ((Activity_Profile) target).finish();
                break;
            case 8:
                break;
            case 9:
                // Kind 9 dismisses the same two DashBoard dialogs here as on dismissal, so they
                // are gone while the ad is on screen.
                DashBoard dashBoard2 = (DashBoard) ((AnimatorStarter) ((TweenUpdateListener) target).target).host;
                DialogHelper.dismissDialogSafely(dashBoard2.bonusTimerDialog);
                DialogHelper.dismissDialogSafely(dashBoard2.fullScreenDialog);
                break;
            case 10:
                break;
            case 1:
                break;
            case 2:
            case 0:
                break;
            default:
                ((Setting_Screen) target).finish();
                break;
        }
    }

    /**
     * The nested checks act as a switch on kind: kinds 0, 1, 2, 5, 6 and 8 show a short toast on
     * their own screen, kinds 4 and 7 close their screen, kind 9 dismisses the dialogs, kind 10
     * moves on to DashBoard, and any other kind closes the settings screen, so navigation still
     * happens when an ad cannot play.
     */
    @Override
    public final void onAdFailed() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                if (i != 7) {
                                    if (i != 8) {
                                        if (i != 9) {
                                            if (i != 10) {
                                                ((Setting_Screen) this.target).finish();
                                            } else {
                                                // A failed ad on the login screen leads to the same
                                                // DashBoard navigation as a dismissed one.
                                                Login loginActivity = (Login) this.target;
                                                loginActivity.startActivity(new Intent(loginActivity, DashBoard.class));
                                                loginActivity.finish();
                                            }
                                        } else {
                                            DashBoard dashBoard2 = (DashBoard) ((AnimatorStarter) ((TweenUpdateListener) this.target).target).host;
                                            DialogHelper.dismissDialogSafely(dashBoard2.bonusTimerDialog);
                                            DialogHelper.dismissDialogSafely(dashBoard2.fullScreenDialog);
                                        }
                                    } else {
                                        Toast.makeText(((DashBoardClickListener) this.target).board, "Rewarded ad failed to show.", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    ((DailyBonus3) ((AnimatorStarter) this.target).host).finish();
                                }
                            } else {
                                Toast.makeText((Buy_Chips) this.target, "Rewarded ad failed to show.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(((QuestRewardListener) this.target).quest, "Rewarded ad failed to show.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        ((Activity_Profile) this.target).finish();
                    }
                } else {
                    Toast.makeText((PlayScreen2) this.target, "Rewarded ad failed to show.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(((DashBoardClickListener) this.target).board, "Rewarded ad failed to show.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText((DailyBonus3) this.target, "Rewarded ad failed to show.", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Runs when the avatar file is ready; target must be a DeferredAction whose primary is a
     * VipStoreAdapter and whose secondary is a PlayerHolder, and str2 is the value saved as the
     * VIP store avatar.
     */
    @Override
    public final void onFileReady(String str, String str2) {
        DeferredAction deferredAction;
        deferredAction = (DeferredAction) this.target;
        DialogHelper dialogHelper = ((VipStoreAdapter) deferredAction.primary).activity.dialogHelper;
        ((PlayerHolder) deferredAction.secondary).getAdapterPosition();
        dialogHelper.getClass();
        ((VipStoreAdapter) ((DeferredAction) this.target).primary).activity.avatarHours = 24;
        My_Prefrence_Data.prefs.edit().putInt("AVATAR_HOUR", 24).apply();
        ((PlayerHolder) ((DeferredAction) this.target).secondary).data.remainingText.setVisibility(View.VISIBLE);
        ((PlayerHolder) ((DeferredAction) this.target).secondary).data.purchasedBadge.setVisibility(View.VISIBLE);
        ((PlayerHolder) ((DeferredAction) this.target).secondary).data.remainingText.setText(String.valueOf((((VipStoreAdapter) ((DeferredAction) this.target).primary).activity.avatarHours)));
        ((PlayerHolder) ((DeferredAction) this.target).secondary).data.purchasedBadge.setBackgroundResource(R.drawable.ic_purchased_vip_store);
        ((PlayerHolder) ((DeferredAction) this.target).secondary).data.buyButton.setText("Purchased");
        // Clears the stored profile picture choice (index 0, default position -1, empty path)
        // before the new avatar value is written.
        My_Prefrence_Data.editor.putInt("profilepic", 0).apply();
        My_Prefrence_Data.editor.putInt("getDefaultPicposition", -1).apply();
        My_Prefrence_Data.editor.putString("pickPathc", "").apply();
        My_Prefrence_Data.prefs.edit().putString("VIP_STORE_AVATAR", str2).apply();
        // The purchase time is saved in epoch milliseconds next to the avatar value.
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        My_Prefrence_Data.prefs.edit().putLong("VIP_STORE_AVATAR_DATE", timeInMillis).apply();
        ((PlayerHolder) ((DeferredAction) this.target).secondary).data.buyButton.setGravity(Gravity.CENTER_VERTICAL);
        ((PlayerHolder) ((DeferredAction) this.target).secondary).data.buyButton.setPadding((int) ((VipStoreAdapter) ((DeferredAction) this.target).primary).activity.getResources().getDimension(R.dimen._28sdp), 0, 0, 0);
        ((VipStoreAdapter) ((DeferredAction) this.target).primary).notifyDataSetChanged();
        // Both notifications are skipped when their static receivers are null.
        sr ironSourceAd = DashBoard.ironSourceAd;
        if (ironSourceAd != null) {
            ironSourceAd.i(11044, "");
        }
        if (Activity_Profile.handler != null) {
            Activity_Profile.handler.sendEmptyMessage(11044);
        }
    }

    @Override
    public final void onDownloadFailed() {
        ((VipStoreAdapter) ((DeferredAction) this.target).primary).activity.dialogHelper.getClass();
    }

    // Selects which caller this instance serves; each callback branches on it.
    public final int kind;
    /**
     * The screen or wrapper the callbacks act on; its runtime type must match the casts made for
     * kind, and it is never reassigned.
     */
    public final Object target;
}
