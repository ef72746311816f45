/*
 * Dispatches clicks for the round-winner magic bonus popup, keyed by kind. Kind 0 opens the popup
 * after a 500 ms debounce. Without internet it shows a message dialog instead. With
 * magicBoxEnabled it builds a new Dialog and wires its close, collect and video buttons to new
 * listeners of kinds 1, 2 and 3. Otherwise it refreshes and shows the existing bonusDialog, or
 * falls back. Shared state lives on the RoundWinner: isCollecting blocks repeat collects, and
 * dialogHelper.magicBonusIndex picks the bonus tier, cycling 0, 1, 2 and back to 0.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.welritia.ginrummyoffline.R;
import com.welritia.ginrummyoffline.RoundWinner;
import com.welritia.utils.GoogleAdsManager;
import com.welritia.utils.MagicTextView;
import com.welritia.utils.My_Prefrence_Data;

import java.text.DecimalFormat;

import app.text.StringUtils;
import app.ui2.DialogHelper;
import app.feedback.FeedbackHelper;
import app.clicks.ViewClicks;
import app.sound.SoundManager;

public final class RoundWinnerClickListener implements View.OnClickListener {
    // Selects the button handled: 0 opens the bonus popup, 1 closes it, 2 collects, other values collect with a video.
    public final int kind;
    /**
     * The RoundWinner activity whose views, dialogs and flags every handler reads and writes.
     */
    public final RoundWinner winner;

    /**
     * Collects the current tier's chips without an ad. isCollecting is set and is not cleared in
     * this class, so later collect taps do nothing here. The collect text and the video button are
     * also disabled.
     */
    final void onNormalCollectClick(RoundWinner roundWinner) {
        if (!roundWinner.isCollecting) {
            roundWinner.isCollecting = true;
            roundWinner.collectText.startAnimation(roundWinner.clickAnimation);
            roundWinner.collectText.setEnabled(false);
            MagicTextView magicTextView = roundWinner.collectVideoButton;
            // collectVideoButton is only looked up in this class when the video layout is used, so
            // it can be null here.
            if (magicTextView != null) {
                magicTextView.setEnabled(false);
            }
            roundWinner.host.getClass();
            SoundManager.playClick();
            int[] iconLocation = new int[2];
            roundWinner.chipIcon.getLocationOnScreen(iconLocation);
            int left = roundWinner.chipIcon.getLeft();
            int top = roundWinner.chipIcon.getTop();
            int[] chipsTextLocation = new int[2];
            roundWinner.chipsText.getLocationOnScreen(chipsTextLocation);
            int left2 = roundWinner.chipsText.getLeft();
            int top2 = roundWinner.chipsText.getTop();
            DialogHelper dialogHelper = roundWinner.dialogHelper;
            DecimalFormat decimalFormat = DialogHelper.numberFormat;
            dialogHelper.logAnalyticsEvent("Magic Normal Collect");
            int i = 0;
            // Creates one blue chip ImageView for each slot of chipViews, 18sdp square. Each is
            // added to the root layout hidden (8 is View.GONE) before animateChips runs.
            while (true) {
                ImageView[] imageViews = roundWinner.chipViews;
                if (i < imageViews.length) {
                    imageViews[i] = new ImageView(roundWinner.popupDialog.getContext());
                    roundWinner.chipViews[i].setLayoutParams(new ViewGroup.LayoutParams((int) roundWinner.getResources().getDimension(R.dimen._18sdp), (int) roundWinner.getResources().getDimension(R.dimen._18sdp)));
                    roundWinner.chipViews[i].setImageResource(R.drawable.chip_blue);
                    roundWinner.rootLayout.addView(roundWinner.chipViews[i]);
                    roundWinner.chipViews[i].setVisibility(8);
                    i++;
                } else {
                    // animateChips receives the tier's chip amount, true, a start point at the
                    // horizontal centre of the collect text, and an end point at the chips
                    // container's position.
                    roundWinner.animateChips(My_Prefrence_Data.getMagicBonusChips().optLong(roundWinner.dialogHelper.magicBonusIndex), true, (int) (roundWinner.collectText.getX() + (roundWinner.collectText.getWidth() / 2)), (int) roundWinner.collectText.getY(), (int) roundWinner.chipsContainer.getX(), (int) roundWinner.chipsContainer.getY());
                    roundWinner.collectTexts[roundWinner.dialogHelper.magicBonusIndex].setText(R.string.collected);
                    MagicTextView[] amountTexts = roundWinner.amountTexts;
                    int index = roundWinner.dialogHelper.magicBonusIndex;
                    // The collected tier's amount text now shows that tier's formatted timeout
                    // instead of its chip count.
                    amountTexts[index].setText(String.valueOf(roundWinner.formatAmount(DialogHelper.timeouts[index])));
                    if (DialogHelper.isNetworkConnected(roundWinner)) {
                        FeedbackHelper.showFeedback();
                    }
                    DialogHelper helper = roundWinner.dialogHelper;
                    int current = helper.magicBonusIndex;
                    // The tier index advances 0 to 1 to 2. After tier 2 it wraps to 0 and every
                    // collect text is reset to its chip count, e.g. 500 becomes "500 Chips".
                    if (current >= 2) {
                        helper.magicBonusIndex = 0;
                        for (int j = 0; j < roundWinner.collectTexts.length; j++) {
                            roundWinner.collectTexts[j].setText(StringUtils.newBuilder("").append(My_Prefrence_Data.getMagicBonusChips().optLong(j)).append(" Chips").toString());
                        }
                    } else {
                        helper.magicBonusIndex = current + 1;
                    }
                    // The index is read after the update, so the timer uses the next tier's
                    // timeout; collecting at tier 2 restarts with timeouts[0].
                    roundWinner.startTimer(DialogHelper.timeouts[roundWinner.dialogHelper.magicBonusIndex]);
                    return;
                }
            }
        }
    }

    /**
     * isCollecting is set before the rewarded ad, so further taps are ignored while it is set. A
     * RoundWinnerAdCallback of kind 3 is passed as the ad callback.
     */
    final void onVideoCollectClick(RoundWinner roundWinner) {
        if (!roundWinner.isCollecting) {
            roundWinner.isCollecting = true;
            roundWinner.host.getClass();
            SoundManager.playClick();
            roundWinner.collectVideoButton.startAnimation(roundWinner.clickAnimation);
            GoogleAdsManager.getInstance().showRewardedAd(roundWinner, new RoundWinnerAdCallback(roundWinner, 3));
        }
    }

    /**
     * Closing leaves isCollecting and the tier index untouched.
     */
    final void onCloseClick(RoundWinner roundWinner) {
        roundWinner.host.getClass();
        SoundManager.playClick();
        roundWinner.closeButton.startAnimation(roundWinner.clickAnimation);
        DialogHelper.dismissDialogSafely(roundWinner.popupDialog);
    }

    public RoundWinnerClickListener(RoundWinner roundWinner, int i) {
        this.kind = i;
        this.winner = roundWinner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // i serves as the tier loop index when the existing bonusDialog is refreshed.
        int i = 0;
        switch (this.kind) {
            case 0:
                RoundWinner roundWinner = this.winner;
                int sessionId = RoundWinner.sessionId;
                roundWinner.getClass();
                // Debounce: a click is accepted only 500 ms or more after the last accepted one.
                // With the last at 10,000 ms, a click at 10,300 is dropped and one at 10,500
                // proceeds.
                if (SystemClock.elapsedRealtime() >= roundWinner.lastClickTime + 500) {
                    roundWinner.lastClickTime = SystemClock.elapsedRealtime();
                    roundWinner.host.getClass();
                    SoundManager.playClick();
                    if (!DialogHelper.isInternetAvailable(roundWinner)) {
                        roundWinner.dialogHelper.showMessageDialog(roundWinner, "No Network is Available. Please Check Your Network Connections.", "No Internet Available");
                        return;
                    } else if (roundWinner.magicBoxEnabled) {
                        // Any earlier popup is dismissed if showing and then dropped, so each open
                        // builds a fresh dialog with freshly looked-up views.
                        Dialog dialog = roundWinner.popupDialog;
                        if (dialog != null) {
                            if (dialog.isShowing()) {
                                DialogHelper.dismissDialogSafely(roundWinner.popupDialog);
                            }
                            roundWinner.popupDialog = null;
                        }
                        roundWinner.popupDialog = new Dialog(roundWinner, R.style.Theme_OutOfChips);
                        // Feature 1 is Window.FEATURE_NO_TITLE; window features must be requested
                        // before setContentView.
                        roundWinner.popupDialog.requestWindowFeature(1);
                        // The Magic_Box_Video preference defaults to true. It picks the video
                        // layout over the timer layout and decides whether the video button is
                        // wired below.
                        boolean videoEnabled = My_Prefrence_Data.prefs.getBoolean("Magic_Box_Video", true);
                        roundWinner.popupDialog.setContentView(videoEnabled ? R.layout.magic_bonus_popup_new : R.layout.bonus_timer_screen);
                        if (roundWinner.popupDialog.getWindow() != null) {
                            roundWinner.popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        }
                        roundWinner.popupDialog.setCancelable(true);
                        MagicTextView magicBonusTitle = (MagicTextView) roundWinner.popupDialog.findViewById(R.id.txt_magic_bonus);
                        // The stroke width is 0.4 times cardWidth, divided by 720; e.g. a
                        // cardWidth of 1800 gives 720 / 720 = 1.0.
                        double width = DialogHelper.getInstance().cardWidth;
                        double scaledWidth = width * 0.4d;
                        double baseWidth = 720;
                        magicBonusTitle.setStroke((float) (scaledWidth / baseWidth), Color.parseColor("#000000"));
                        roundWinner.chipsText = (MagicTextView) roundWinner.popupDialog.findViewById(R.id.chips_text_magic_popup);
                        roundWinner.chipsText.setText(DialogHelper.formatAmount(My_Prefrence_Data.getChips()));
                        roundWinner.chipsContainer = (ImageView) roundWinner.popupDialog.findViewById(R.id.chips_container);
                        roundWinner.closeButton = (ImageView) roundWinner.popupDialog.findViewById(R.id.close_btn);
                        roundWinner.rootLayout = (ConstraintLayout) roundWinner.popupDialog.findViewById(R.id.clRoot);
                        Group group = (Group) roundWinner.popupDialog.findViewById(R.id.videoGroup);
                        roundWinner.chipIconVideo = (FrameLayout) roundWinner.popupDialog.findViewById(R.id.chip_icon_video);
                        roundWinner.collectText = (TextView) roundWinner.popupDialog.findViewById(R.id.collect_text);
                        // The collect text is re-enabled because a previous normal collect
                        // disables it.
                        roundWinner.collectText.setEnabled(true);
                        // The my_chips string has "###" replaced by the Collect label, two spaces
                        // and the current tier's chip amount.
                        roundWinner.collectText.setText(roundWinner.getResources().getString(R.string.my_chips).replace("###", roundWinner.getResources().getString(R.string.Collect) + "  " + My_Prefrence_Data.getMagicBonusChips().optLong(roundWinner.dialogHelper.magicBonusIndex)));
                        roundWinner.chipIcon = (FrameLayout) roundWinner.popupDialog.findViewById(R.id.chip_icon);
                        // Each fresh popup gets its own listeners: kind 1 on close and kind 2 on
                        // collect.
                        ViewClicks.of(roundWinner.closeButton).listen(new RoundWinnerClickListener(roundWinner, 1));
                        ViewClicks.of(roundWinner.collectText).listen(new RoundWinnerClickListener(roundWinner, 2));
                        if (videoEnabled) {
                            roundWinner.collectVideoButton = (MagicTextView) roundWinner.popupDialog.findViewById(R.id.btn_collectVideo);
                            roundWinner.collectVideoButton.setEnabled(true);
                            // The video button offers double the tier's chips; a tier of 250 is
                            // shown as 500.
                            roundWinner.collectVideoButton.setText(roundWinner.getResources().getString(R.string.my_chips).replace("###", StringUtils.newBuilder("  ").append(My_Prefrence_Data.getMagicBonusChips().optLong(roundWinner.dialogHelper.magicBonusIndex) * 2).toString()));
                            ViewClicks.of(roundWinner.collectVideoButton).listen(new RoundWinnerClickListener(roundWinner, 3));
                        }
                        // A DialogDismissListener of kind 2 is attached before the popup is shown.
                        roundWinner.popupDialog.setOnDismissListener(new DialogDismissListener(roundWinner, 2));
                        DialogHelper.showFullscreenDialog(roundWinner, roundWinner.popupDialog);
                        return;
                    } else if (roundWinner.bonusDialog != null) {
                        while (true) {
                            MagicTextView[] collectTexts = roundWinner.collectTexts;
                            if (i < collectTexts.length) {
                                if (i < roundWinner.dialogHelper.magicBonusIndex) {
                                    collectTexts[i].setText(R.string.collected);
                                } else {
                                    collectTexts[i].setText(String.valueOf(My_Prefrence_Data.getMagicBonusChips().optLong(i) + " Chips"));
                                }
                                if (i == roundWinner.dialogHelper.magicBonusIndex) {
                                    roundWinner.frameImages[i].setImageResource(R.drawable.bgtimer1);
                                } else {
                                    roundWinner.frameImages[i].setImageResource(R.drawable.bgtimer);
                                }
                                roundWinner.amountTexts[i].setText(String.valueOf(StringUtils.newBuilder("").append(roundWinner.formatAmount(DialogHelper.timeouts[i])).toString()));
                                i++;
                            } else {
                                DialogHelper.showFullscreenDialog(roundWinner, roundWinner.bonusDialog);
                                return;
                            }
                        }
                    } else {
                        // Reached when the magic box is off and no bonusDialog exists.
                        roundWinner.showFallbackPopup();
                        return;
                    }
                } else {
                    return;
                }
            // Kinds 1, 2 and 3 (and any other value) go to the close, normal collect and video
            // collect handlers.
            case 1:
                onCloseClick(this.winner);
                return;
            case 2:
                onNormalCollectClick(this.winner);
                return;
            default:
                onVideoCollectClick(this.winner);
                return;
        }
    }
}
