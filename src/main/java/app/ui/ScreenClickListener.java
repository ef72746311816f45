/*
 * Handles the click of one play-screen control, chosen by the number given at construction: 0
 * toggles the hand's sort mode, 1 and 2 hide and show the side panel, 3 opens the magic bonus or
 * bonus timer dialog, 4 closes the magic bonus dialog, 5 collects the bonus, and any other value
 * plays a rewarded video. All state lives on the shared PlayScreen2 instance. Case 3 builds the
 * dialog, stores its views on the screen and attaches listeners numbered 4, 5 and 6, so those
 * cases rely on case 3 having run first.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import com.welritia.ginrummyoffline.PlayScreen2;
import com.welritia.ginrummyoffline.R;
import com.welritia.utils.GoogleAdsManager;
import com.welritia.utils.MagicTextView;
import com.welritia.utils.My_Prefrence_Data;

import java.util.ArrayList;

import app.text.StringUtils;
import app.ui2.DialogHelper;
import app.clicks.ViewClicks;
import app.log.ErrorLogger;
import app.sound.SoundManager;
import app.feedback.FeedbackHelper;

public final class ScreenClickListener implements View.OnClickListener{

    /**
     * Button selector; any value above 5 goes to the rewarded-video branch.
     */
    public final int theN;
    public final PlayScreen2 screen;

    public ScreenClickListener(PlayScreen2 screen,int whichButton){
        this.theN = whichButton;
        this.screen = screen;
    }
    @Override
public void onClick(View view) {
        switch (this.theN) {
            case 0:
                screen.sortButton.startAnimation(screen.clickAnimation);
                SoundManager.playClick() ;
                try {
                    // Sorting is ignored until cardsReady is set. Any exception in this block is
                    // logged and swallowed, so a failed redraw does not end the click with a
                    // crash.
                    if (screen.cardsReady) {
                        // An open hint is closed first, and its arrow animation is stopped before
                        // the arrow is hidden.
                        if (screen.hintLayout.getVisibility() == View.VISIBLE) {
                            if (screen.hintArrow.getAnimation() != null) {
                                screen.hintArrow.clearAnimation();
                            }
                            screen.hintArrow.setVisibility(View.INVISIBLE);
                            screen.hintLayout.setVisibility(View.GONE);
                        }

                        // Any card selection is dropped before the hand is reordered.
                        if (screen.selectedCards.size() > 0) {
                            Log.e("=<><><====<<<><><>===><><><====><<><><>==<><><><><><><><><>", "reDrawUserCards: 4");
                            screen.selectedCards.clear();
                        }

                        // Toggles between the two modes: when alt sort is off it is turned on with
                        // the sort_cards1 image, otherwise default sort comes back with
                        // sort_cards. Both branches call the same sortUserCards with no argument
                        // after setting the flags, wrap the result in a new ArrayList and redraw;
                        // an empty hand changes nothing.
                        if (!screen.altSortActive && screen.userHand.size() > 0 && screen.cardsReady) {
                            screen.altSortActive = true;
                            screen.defaultSortActive = false;
                            screen.sortButton.setBackground(screen.getResources().getDrawable(R.drawable.sort_cards1));
                            screen.userHand = new ArrayList<>(screen.sortUserCards());
                            screen.redrawUserCards("");
                        } else if (screen.userHand.size() > 0 && screen.cardsReady) {
                            screen.altSortActive =false;
                            screen.defaultSortActive = true;
                            screen.sortButton.setBackground(screen.getResources().getDrawable(R.drawable.sort_cards));
                            screen.userHand = new ArrayList<>(screen.sortUserCards());
                            screen.redrawUserCards("");
                        }
                    }
                } catch (Exception e) {
                    ErrorLogger.logError(e, StringUtils.newBuilder("catch sdbssnvfdbbdbds: "), "=<><>><><><====><>><><====<<><>>>>>>><><<><>====");
                }
                break;
            case 1:
                if (screen.sidePanel.getVisibility() == View.VISIBLE) {
                    screen.sidePanel.setVisibility(View.INVISIBLE);
                    screen.sidePanel.startAnimation(screen.slideOutAnimation);
                    // The panel is hidden at once and PlayTask 9 runs 450 ms later; nothing is
                    // scheduled when the static uiHandler is null.
                    if(PlayScreen2.uiHandler!=null) PlayScreen2.uiHandler.postDelayed(new PlayTask(screen, 9), 450);
                }
                break;
            case 2:
                // Reverse of case 1: the panel is shown and its toggle button is removed from the
                // layout while the slide-in plays.
                screen.sidePanel.setVisibility(View.VISIBLE);
                screen.sidePanelButton.setVisibility(View.GONE);
                screen.sidePanel.startAnimation(screen.slideInAnimation);
                break;
            case 3:
                // Ignore clicks that come within half a second of the last one
                if (SystemClock.elapsedRealtime() >= screen.lastClickTime + 500) {
                    // The time is stored only on an accepted click, so a burst of taps is measured
                    // from the first accepted one. Rejected taps fall through to break and do
                    // nothing.
                    screen.lastClickTime = SystemClock.elapsedRealtime();
                    SoundManager.playClick() ;
                    if (screen.magicBonusAvailable) {
                        // A dialog left from an earlier click is dismissed and dropped before a
                        // new one is built, so only one magic bonus dialog exists at a time.
                        if (screen.magicBonusDialog != null) {
                            if (screen.magicBonusDialog.isShowing()) {
                                DialogHelper.dismissDialogSafely(screen.magicBonusDialog);
                            }
                            screen.magicBonusDialog = null;
                        }

                        screen.magicBonusDialog = new Dialog(screen, R.style.Theme_OutOfChips);
                        screen.magicBonusDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        // Magic_Box_Video (default true) picks the layout and whether the video
                        // button is set up. When it is false, the bonus_timer_screen layout is
                        // used and collectVideoButton is not looked up here.
                        boolean freeCoins = My_Prefrence_Data.prefs.getBoolean("Magic_Box_Video",true);

                        screen.magicBonusDialog.setContentView(freeCoins ? R.layout.magic_bonus_popup_new : R.layout.bonus_timer_screen);
                        if(screen.magicBonusDialog.getWindow()!=null) screen.magicBonusDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        screen.magicBonusDialog.setCancelable(true);

                        MagicTextView text = screen.magicBonusDialog.findViewById(R.id.txt_magic_bonus);
                        // Stroke width scales with screen width against a base of 720: a 1080
                        // pixel screen gives 1080 * 0.4 / 720 = 0.6.
                        text.setStroke((float) (DialogHelper.getInstance().screenWidth * 0.4 / 720.0),Color.parseColor("#000000"));
                        // These lookups store the dialog's views on the screen, where cases 4 and
                        // 5 later read the close button, collect label, chip icon, chips text,
                        // root and chips container.
                        screen.bonusChipsText = screen.magicBonusDialog.findViewById(R.id.chips_text_magic_popup);
                        screen.magicRoot = screen.magicBonusDialog.findViewById(R.id.clRoot);
                        screen.magicCloseButton = screen.magicBonusDialog.findViewById(R.id.close_btn);
                        screen.chipsContainer = screen.magicBonusDialog.findViewById(R.id.chips_container);
                        Group videoGroup = screen.magicBonusDialog.findViewById(R.id.videoGroup);
                        screen.collectText = screen.magicBonusDialog.findViewById(R.id.collect_text);
                        screen.collectText.setEnabled(true);
                        // The label is the my_chips string with ### replaced by the Collect word,
                        // two spaces and the chip amount at the current magicBonusIndex.
                        screen.collectText.setText(screen.getResources().getString(R.string.my_chips).replace("###",screen.getResources().getString(R.string.Collect)+"  " + My_Prefrence_Data.getMagicBonusChips().optLong(screen.helper.magicBonusIndex)));
                        screen.videoChipIcon = screen.magicBonusDialog.findViewById(R.id.chip_icon_video);
                        screen.chipIcon = screen.magicBonusDialog.findViewById(R.id.chip_icon);
                        screen.bonusChipsText.setText(DialogHelper.formatAmount(My_Prefrence_Data.getChips()));

                        ViewClicks.of(screen.magicCloseButton).onClick(new ScreenClickListener(screen, 4));
                        ViewClicks.of(screen.collectText).onClick(new ScreenClickListener(screen, 5));
                        if (freeCoins) {
                            screen.collectVideoButton = screen.magicBonusDialog.findViewById(R.id.btn_collectVideo);
                            screen.collectVideoButton.setEnabled(true);
                            // The video button offers twice the amount: a slot worth 500 chips
                            // shows 1000.
                            screen.collectVideoButton.setText(screen.getResources().getString(R.string.my_chips).replace("###","  " + (My_Prefrence_Data.getMagicBonusChips().optLong(screen.helper.magicBonusIndex)*2)));
                            ViewClicks.of(screen.collectVideoButton).onClick(new ScreenClickListener(screen, 6));
                        }

                        DialogHelper.showFullscreenDialog(screen,screen.magicBonusDialog);
                        screen.magicBonusDialog.setOnDismissListener(new DialogDismissListener(screen, 1));

                    } else {
                        // With no timer dialog yet, one is created and the click ends there; the
                        // refreshed dialog is shown only on a later click.
                        if (screen.bonusTimerDialog == null) {
                            screen.createBonusTimerDialog();
                            return;
                        }

                        // Slots below the current index read collected and the rest show their
                        // chip amount; only the current slot gets the bgtimer1 background. For
                        // index 1, slot 0 reads collected and slot 1 is highlighted but still
                        // shows its amount.
                        for (int i = 0; i < screen.timerChipTexts.length; i++) {
                            if (i < screen.helper.magicBonusIndex) {
                                screen.timerChipTexts[i].setText(R.string.collected);
                            } else {
                                screen.timerChipTexts[i].setText(My_Prefrence_Data.getMagicBonusChips().optLong(i) + " Chips");
                            }

                            if (i == screen.helper.magicBonusIndex) {
                                screen.timerBackgrounds[i].setImageResource(R.drawable.bgtimer1);
                            } else screen.timerBackgrounds[i].setImageResource(R.drawable.bgtimer);

                            // Each time label shows the value held in DialogHelper.timeouts for
                            // that slot.
                            screen.timerTexts[i].setText(screen.formatTime(DialogHelper.timeouts[i]));

                        }

                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) screen.timerBadge.getLayoutParams();
                        params.rightMargin  = (int) screen.getResources().getDimension(R.dimen._5sdp);
                        screen.timerBadge.setLayoutParams(params);

                        DialogHelper.showFullscreenDialog(screen,screen.bonusTimerDialog);

                    }
                    return;
                }
                break;
            case 4:
                SoundManager.playClick() ;
                screen.magicCloseButton.startAnimation(screen.clickAnimation);
                // The close runs 500 ms later through ViewActionRunnable 4, after the click
                // animation starts; with a null uiHandler nothing closes.
                if (PlayScreen2.uiHandler != null) PlayScreen2.uiHandler.postDelayed(new ViewActionRunnable(screen, 4), 500);

                break;
            case 5:
                // magicCollecting blocks a second collect while one is running, and every collect
                // control, including the close button, is disabled before the chips fly.
                if (!screen.magicCollecting) {
                    screen.magicCollecting = true;
                    screen.magicCloseButton.setEnabled(false);
                    screen.collectText.startAnimation(screen.clickAnimation);
                    screen.collectText.setEnabled(false);
                    if (screen.collectVideoButton != null)
                        screen.collectVideoButton.setEnabled(false);
                    SoundManager.playClick() ;
                    int[] location = new int[2];
                    screen.chipIcon.getLocationOnScreen(location);
                    int xT = screen.chipIcon.getLeft();
                    int yT = screen.chipIcon.getTop();
                    int[] location1 = new int[2];
                    screen.bonusChipsText.getLocationOnScreen(location1);
                    int xc = screen.bonusChipsText.getLeft();
                    int yc = screen.bonusChipsText.getTop();
                    DialogHelper dialogHelper = screen.helper;
                    dialogHelper.logAnalyticsEvent("Magic Normal Collect");
                    // A new ImageView is made for every slot of flyingChips, sized _18sdp square
                    // and attached hidden to the dialog root; it replaces in the array any view
                    // left from an earlier collect.
                    for (int i = 0; i < screen.flyingChips.length; i++) {
                        screen.flyingChips[i] = new ImageView(screen.magicBonusDialog.getContext());
                        screen.flyingChips[i].setLayoutParams(new ViewGroup.LayoutParams((int) screen.getResources().getDimension(R.dimen._18sdp), (int) screen.getResources().getDimension(R.dimen._18sdp)));
                        screen.flyingChips[i].setBackgroundResource(R.drawable.chip_blue);
                        screen.magicRoot.addView(screen.flyingChips[i]);
                        screen.flyingChips[i].setVisibility(View.GONE);
                    }


                    // The chips start at the horizontal centre and top of the collect label and
                    // head to the chips container's position, for the amount of the current slot.
                    screen.animateChips(My_Prefrence_Data.getMagicBonusChips().optLong(screen.helper.magicBonusIndex), true, (int) (screen.collectText.getX() + (screen.collectText.getWidth() / 2)), (int) screen.collectText.getY(), (int) screen.chipsContainer.getX(), (int) screen.chipsContainer.getY());

                    // The slot is marked collected before the index advances, so this still refers
                    // to the slot just paid.
                    screen.timerChipTexts[screen.helper.magicBonusIndex].setText(R.string.collected);
                    screen.timerTexts[screen.helper.magicBonusIndex].setText(screen.formatTime(DialogHelper.timeouts[screen.helper.magicBonusIndex]));


                    if (DialogHelper.isNetworkConnected(screen))
                        FeedbackHelper.sync();

                    // After the third collect the bonus cycle starts over
                    DialogHelper dialogHelper1 = screen.helper;
                    // The index steps 0 to 1 to 2 and then wraps. Collecting at 2 sets it back to
                    // 0 and restores every label to its chip amount.
                    if (dialogHelper1.magicBonusIndex >= 2) {
                        dialogHelper1.magicBonusIndex = 0;
                        for (int i = 0; i < screen.timerChipTexts.length; i++) {
                            screen.timerChipTexts[i].setText(My_Prefrence_Data.getMagicBonusChips().optLong(i) + " "+"Chips");
                        }
                    } else {
                        dialogHelper1.magicBonusIndex++;

                    }

                    // The timer restarts with the timeout of the new slot; for example, after
                    // collecting slot 0 it uses timeouts[1].
                    screen.startMagicTimer(DialogHelper.timeouts[screen.helper.magicBonusIndex]);


                }


                return;
            default:
                SoundManager.playClick() ;
                screen.collectVideoButton.startAnimation(screen.clickAnimation);

                // The reward step is passed to the rewarded ad call as DispatchTask 2 instead of
                // running here.
                GoogleAdsManager.getInstance().showRewardedAd(screen,new DispatchTask(screen, 2));

                break;
        }

    }
}
