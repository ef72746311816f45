/*
 * Handles taps on the dashboard's magic bonus controls, one instance per button, with mode
 * selecting the action and all state read and written on the shared DashBoard. When
 * board.claimable is set, mode 3 builds a new full-screen dialog, points rootLayout, collectText,
 * closeButton, chipsContainerImage, chipIconLayout and bonusChipsText at its views, and binds its
 * close and collect buttons to new instances with modes 4 and 5. Modes 2 and 5 (the default
 * branch) collect the current slot's chips, advance gameManager.magicBonusIndex through 0, 1, 2
 * and back to 0, and restart the timer. Mode 5 uses the fields mode 3 sets, so that path must run
 * first.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.welritia.ginrummyoffline.DashBoard;
import com.welritia.ginrummyoffline.R;
import com.welritia.utils.GoogleAdsManager;
import com.welritia.utils.MagicTextView;
import com.welritia.utils.My_Prefrence_Data;
import com.ironsource.sr;

import java.text.DecimalFormat;

import app.clicks.ViewClicks;
import app.feedback.FeedbackHelper;
import app.sound.SoundManager;
import app.text.StringUtils;
import app.ui2.DialogHelper;

public final class DashBoardClickListener2 implements View.OnClickListener {
    public final int mode;
    public final DashBoard dashboard;

    public DashBoardClickListener2(DashBoard dashboard, int mode) {
        this.mode = mode;
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(View view) {
        DashBoard board;
        int modeValue = mode;
        int index = 0;
        switch (modeValue) {
            case 0:
                board = dashboard;
                // Mode 0 animates the close icon, plays the click sound and shows an ad, with
                // DashBoardAdCallback mode 2 handling what follows.
                board.binding.closeIcon.startAnimation(board.clickAnimation);
                board.adManager.getClass();
                SoundManager.playClickSound();
                GoogleAdsManager.getInstance().showAd(board, new DashBoardAdCallback(board, 2));
                break;
            case 1:
                board = dashboard;
                board.adManager.getClass();
                SoundManager.playClickSound();
                board.closeButton.startAnimation(board.clickAnimation);
                // The follow-up is posted 500 ms later on a Handler for the current thread's
                // looper, after the tap animation has begun. Mode 4 does the same with
                // DashboardRunnable mode 7.
                new Handler().postDelayed(new ViewActionRunnable(board, 2), 500);
                break;
            case 2:
                board = dashboard;
                // The flag is set before any work so that repeat taps while the chips fly are
                // ignored. This handler does not clear it.
                if (!board.collectInProgress) {
                    board.collectInProgress = true;
                    board.collectText.startAnimation(board.clickAnimation);
                    board.collectText.setEnabled(false);
                    board.adManager.getClass();
                    SoundManager.playClickSound();
                    DialogHelper manager = board.gameManager;
                    DecimalFormat numberFormat = DialogHelper.numberFormat;
                    manager.logAnalyticsEvent("Magic Normal Collect");
                    int chipIndex = 0;
                    // Refills every slot of flyingChipViews with a new 26sdp blue chip, added to
                    // rootLayout in the GONE state.
                    while (true) {
                        ImageView[] chipViews = board.flyingChipViews;
                        if (chipIndex >= chipViews.length) {
                            break;
                        }
                        chipViews[chipIndex] = new ImageView(board.bonusTimerDialog.getContext());
                        chipViews[chipIndex].setLayoutParams(new ViewGroup.LayoutParams((int) board.getResources().getDimension(R.dimen._26sdp), (int) board.getResources().getDimension(R.dimen._26sdp)));
                        chipViews[chipIndex].setBackgroundResource(R.drawable.chip_blue);
                        board.rootLayout.addView(chipViews[chipIndex]);
                        chipViews[chipIndex].setVisibility(View.GONE);
                        chipIndex++;
                    }
                    // Mode 2 pays a fixed amount read from preferences, 25000 when the key is
                    // absent, rather than the per-slot amount that mode 5 uses.
                    long bonusChips = My_Prefrence_Data.prefs.getLong("bonus_chips_firebase", 25000L);
                    int collectX = (int) board.collectText.getX();
                    // The first two coordinates are collectText's horizontal centre and top. The
                    // last two scale chipsContainerImage's position, so at x 200, y 100 they are
                    // 330 and 300 after the int casts truncate.
                    board.animateChips(bonusChips, true, (collectX + board.collectText.getWidth() / 2), (int) board.collectText.getY(), (int) (board.chipsContainerImage.getX() * 1.65), (int) (board.chipsContainerImage.getY() * 3.0f));
                    // The slot just collected is labelled as collected and its timer text reset to
                    // its full timeout before the index moves on.
                    board.timerCollectTexts[board.gameManager.magicBonusIndex].setText(R.string.collected);
                    MagicTextView[] timerTexts = board.timerTexts;
                    int playerIndex = board.gameManager.magicBonusIndex;
                    timerTexts[playerIndex].setText(board.formatTime(DialogHelper.timeouts[playerIndex]));
                    if (DialogHelper.isNetworkConnected(board)) {
                        FeedbackHelper.syncProgress();
                    }
                    DialogHelper currentManager = board.gameManager;
                    int collectCount = currentManager.magicBonusIndex;
                    // Index cycling goes 0 to 1, 1 to 2, and 2 wraps to 0. At the wrap every slot
                    // label is reset to its chip amount, e.g. "500 Chips".
                    if (collectCount >= 2) {
                        currentManager.magicBonusIndex = 0;
                        while (true) {
                            MagicTextView[] timerCollect = board.timerCollectTexts;
                            if (index >= timerCollect.length) {
                                break;
                            }
                            timerCollect[index].setText(StringUtils.builder("").append(My_Prefrence_Data.getMagicBonusChips().optLong(index)).append(" Chips").toString());
                            index++;
                        }
                    } else {
                        currentManager.magicBonusIndex = collectCount + 1;
                    }
                    // Runs after the index update, so the timer uses the timeout of the next slot.
                    board.startTimer(DialogHelper.timeouts[board.gameManager.magicBonusIndex]);
                    break;
                }
                break;
            case 3:
                board = dashboard;
                sr ironSourceAd = DashBoard.ironSourceAd;
                board.getClass();
                // Taps within 500 ms of the last accepted one are dropped. With lastClaimTime
                // 10000, a tap at 10300 is ignored, and one at 10600 is accepted and recorded.
                if (SystemClock.elapsedRealtime() >= board.lastClaimTime + 500) {
                    board.lastClaimTime = SystemClock.elapsedRealtime();
                    board.adManager.getClass();
                    SoundManager.playClickSound();
                    if (board.claimable) {
                        // Any earlier dialog is dismissed and dropped, so fullScreenDialog holds
                        // only the new one.
                        Dialog dialog = board.fullScreenDialog;
                        if (dialog != null) {
                            if (dialog.isShowing()) {
                                DialogHelper.dismissDialogSafely(board.fullScreenDialog);
                            }
                            board.fullScreenDialog = null;
                        }
                        Dialog dialog2 = new Dialog(board, R.style.Theme_OutOfChips);
                        board.fullScreenDialog = dialog2;
                        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before
                        // setContentView.
                        dialog2.requestWindowFeature(1);
                        // The Magic_Box_Video preference, true when absent, picks the layout and
                        // decides whether the double-chips video button is wired below.
                        boolean magicBoxVideo = My_Prefrence_Data.prefs.getBoolean("Magic_Box_Video", true);
                        board.fullScreenDialog.setContentView(magicBoxVideo ? R.layout.magic_bonus_popup_new : R.layout.bonus_timer_screen);
                        if (board.fullScreenDialog.getWindow() != null) {
                            board.fullScreenDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        }
                        board.fullScreenDialog.setCancelable(true);
                        // rootLayout now points at the dialog's root, so mode 5 adds its flying
                        // chips inside this dialog.
                        board.rootLayout = (ConstraintLayout) board.fullScreenDialog.findViewById(R.id.clRoot);
                        MagicTextView titleText = (MagicTextView) board.fullScreenDialog.findViewById(R.id.txt_magic_bonus);
                        // Stroke width scales with screen height at 0.4 px per 720 px, so a 1440
                        // px tall screen gets 0.8 px.
                        titleText.setStroke((float) (DialogHelper.getInstance().screenHeight * 0.4 / 720.0), Color.parseColor("#000000"));
                        MagicTextView chipsText = (MagicTextView) board.fullScreenDialog.findViewById(R.id.chips_text_magic_popup);
                        board.bonusChipsText = chipsText;
                        chipsText.setStroke((float) (DialogHelper.getInstance().screenHeight * 0.4 / 720.0), Color.parseColor("#000000"));
                        board.bonusChipsText.setText(DialogHelper.formatAmount(My_Prefrence_Data.getChips()));
                        board.closeButton = (ImageView) board.fullScreenDialog.findViewById(R.id.close_btn);
                        Group videoGroup = (Group) board.fullScreenDialog.findViewById(R.id.videoGroup);
                        TextView collectText = (TextView) board.fullScreenDialog.findViewById(R.id.collect_text);
                        board.collectText = collectText;
                        collectText.setEnabled(true);
                        // The ### placeholder in the my_chips text is replaced by the Collect
                        // label, two spaces and the current slot's chip amount.
                        board.collectText.setText(board.getResources().getString(R.string.my_chips).replace("###", board.getResources().getString(R.string.Collect) + "  " + My_Prefrence_Data.getMagicBonusChips().optLong(board.gameManager.magicBonusIndex)));
                        board.chipsContainerImage = (ImageView) board.fullScreenDialog.findViewById(R.id.chips_container);
                        board.frameLayout = (FrameLayout) board.fullScreenDialog.findViewById(R.id.chip_icon_video);
                        board.chipIconLayout = (FrameLayout) board.fullScreenDialog.findViewById(R.id.chip_icon);
                        ViewClicks.of(board.closeButton).subscribe(new DashBoardClickListener2(board, 4));
                        ViewClicks.of(board.collectText).subscribe(new DashBoardClickListener2(board, 5));
                        if (magicBoxVideo) {
                            board.magicCollectText = (MagicTextView) board.fullScreenDialog.findViewById(R.id.btn_collectVideo);
                            board.magicCollectText.setEnabled(true);
                            // The video button offers twice the slot amount, e.g. 1000 for a
                            // 500-chip slot, and DashBoardClickListener mode 3 handles its taps.
                            board.magicCollectText.setText(board.getResources().getString(R.string.my_chips).replace("###", StringUtils.builder("  ").append(My_Prefrence_Data.getMagicBonusChips().optLong(board.gameManager.magicBonusIndex) * 2).toString()));
                            ViewClicks.of(board.magicCollectText).subscribe(new DashBoardClickListener(board, 3));
                        }
                        board.fullScreenDialog.setOnDismissListener(new DashboardDismissListener(board, 1));
                        DialogHelper.showFullscreenDialog(board, board.fullScreenDialog);
                    } else {
                        // When claimable is not set and a timer dialog already exists, its rows
                        // are refreshed in place. Slots before magicBonusIndex show collected and
                        // the rest show their chip amount. The current slot gets the bgtimer1
                        // frame, and every timer text shows its full timeout.
                        if (board.magicBoxDialog != null) {
                            while (true) {
                                MagicTextView[] views = board.timerCollectTexts;
                                if (index >= views.length) {
                                    break;
                                }
                                if (index < board.gameManager.magicBonusIndex) {
                                    views[index].setText(R.string.collected);
                                } else {
                                    views[index].setText(My_Prefrence_Data.getMagicBonusChips().optLong(index) + " Chips");
                                }
                                if (index == board.gameManager.magicBonusIndex) {
                                    board.timerFrames[index].setImageResource(R.drawable.bgtimer1);
                                } else {
                                    board.timerFrames[index].setImageResource(R.drawable.bgtimer);
                                }
                                board.timerTexts[index].setText(StringUtils.builder("").append(board.formatTime(DialogHelper.timeouts[index])).toString());
                                index++;
                            }
                            DialogHelper.showFullscreenDialog(board, board.magicBoxDialog);
                            // This break leaves the switch, so showMagicBoxTimerDialog runs only
                            // when magicBoxDialog is null.
                            break;
                        }
                        board.showMagicBoxTimerDialog();
                    }
                }
                break;
            case 4:
                board = dashboard;
                board.adManager.getClass();
                SoundManager.playClickSound();
                board.closeButton.startAnimation(board.clickAnimation);
                new Handler().postDelayed(new DashboardRunnable(board, 7), 500);
                break;
            default:
                board = dashboard;
                if (!board.collectInProgress) {
                    board.collectInProgress = true;
                    board.collectText.startAnimation(board.clickAnimation);
                    // Disables both collect buttons, including the optional video one, so neither
                    // can start a second payout during the animation.
                    board.collectText.setClickable(false);
                    board.collectText.setEnabled(false);
                    View magicCollectView = board.magicCollectText;
                    if (magicCollectView != null) {
                        magicCollectView.setEnabled(false);
                    }
                    board.adManager.getClass();
                    SoundManager.playClickSound();
                    int[] chipIconLocation = new int[2];
                    board.chipIconLayout.getLocationOnScreen(chipIconLocation);
                    board.chipIconLayout.getLeft();
                    board.chipIconLayout.getTop();
                    int[] textIconLocation = new int[2];
                    board.bonusChipsText.getLocationOnScreen(textIconLocation);
                    board.bonusChipsText.getLeft();
                    board.bonusChipsText.getTop();
                    DialogHelper manager = board.gameManager;
                    DecimalFormat numberFormat = DialogHelper.numberFormat;
                    manager.logAnalyticsEvent("Magic Normal Collect");
                    int chipIndex = 0;
                    while (true) {
                        ImageView[] chipViews = board.flyingChipViews;
                        if (chipIndex >= chipViews.length) {
                            break;
                        }
                        // Unlike mode 2, these chips are 18sdp and built from fullScreenDialog's
                        // context, which mode 3 must have created.
                        chipViews[chipIndex] = new ImageView(board.fullScreenDialog.getContext());
                        chipViews[chipIndex].setLayoutParams(new ViewGroup.LayoutParams((int) board.getResources().getDimension(R.dimen._18sdp), (int) board.getResources().getDimension(R.dimen._18sdp)));
                        chipViews[chipIndex].setBackgroundResource(R.drawable.chip_blue);
                        board.rootLayout.addView(chipViews[chipIndex]);
                        chipViews[chipIndex].setVisibility(View.GONE);
                        chipIndex++;
                    }
                    // Pays the current slot's amount and aims the chips at chipsContainerImage's
                    // own position, unscaled.
                    long freeChips = My_Prefrence_Data.getMagicBonusChips().optLong(board.gameManager.magicBonusIndex);
                    board.animateChips(freeChips, true, (int) (board.collectText.getX() + (board.collectText.getWidth() / 2)), (int) board.collectText.getY(), (int) board.chipsContainerImage.getX(), (int) board.chipsContainerImage.getY());
                    board.timerCollectTexts[board.gameManager.magicBonusIndex].setText(R.string.collected);
                    board.timerTexts[board.gameManager.magicBonusIndex].setText(board.formatTime(DialogHelper.timeouts[board.gameManager.magicBonusIndex]));
                    if (DialogHelper.isNetworkConnected(board)) {
                        FeedbackHelper.syncProgress();
                    }
                    DialogHelper currentManager = board.gameManager;
                    int collectCount = currentManager.magicBonusIndex;
                    // Same cycle as mode 2: after slot 2 the index returns to 0 and every label
                    // shows its amount again.
                    if (collectCount >= 2) {
                        currentManager.magicBonusIndex = 0;
                        while (true) {
                            MagicTextView[] timerCollect = board.timerCollectTexts;
                            if (index >= timerCollect.length) {
                                break;
                            }
                            timerCollect[index].setText(StringUtils.builder("").append(My_Prefrence_Data.getMagicBonusChips().optLong(index)).append(" Chips").toString());
                            index++;
                        }
                    } else {
                        currentManager.magicBonusIndex = collectCount + 1;
                    }
                    board.startTimer(DialogHelper.timeouts[board.gameManager.magicBonusIndex]);
                    break;
                }
                break;
        }
    }
}
