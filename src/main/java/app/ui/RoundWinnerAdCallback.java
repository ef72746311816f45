/*
 * Reacts to ad events on the round-winner screen, with the kind chosen at construction. Kind 0
 * continues the screen's flow after the ad, whether it failed or closed. On close, kinds 1 and 2
 * credit the video chip amount and show a reward dialog, differing only in the ActionTask mode (9
 * or 10). Any other kind collects a magic bonus on close. It creates chip images, animates double
 * the current slot's bonus, marks that slot collected, advances the slot index through 0, 1 and 2,
 * and restarts the timer for the new slot.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import app.feedback.FeedbackHelper;
import app.ui2.AdEventListener;
import app.ui2.DialogHelper;
import com.welritia.ginrummyoffline.R;
import com.welritia.ginrummyoffline.RoundWinner;
import com.welritia.utils.My_Prefrence_Data;
import app.text.StringUtils;

import java.text.DecimalFormat;

public final class RoundWinnerAdCallback implements AdEventListener {
    public final RoundWinner winner;
    public final int kind;

    public RoundWinnerAdCallback(RoundWinner winner, int kind) {
        this.kind = kind;
        this.winner = winner;
    }

    @Override
    public void onAdFailed() {
        // Every kind except 0 shows the same failure toast.
        switch (this.kind) {

            case 0: {
                this.winner.proceedAfterAd();
                return;
            }
            case 1: {

                Toast.makeText(this.winner, "Rewarded ad failed to show.", Toast.LENGTH_SHORT).show();
            }
            return;
            case 2: {

                Toast.makeText(this.winner, "Rewarded ad failed to show.", Toast.LENGTH_SHORT).show();
                return;
            }
            default:
                Toast.makeText(this.winner, "Rewarded ad failed to show.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdDismissed() {
        switch (kind) {
            case 0: {

                this.winner.proceedAfterAd();
                return;
            }
            case 1: {
                int videoChips = My_Prefrence_Data.getVideoChips();
                this.winner.gameManager.showChoiceDialog(this.winner, "Reward Bonus", videoChips + " Chips Rewarded!\nWatch Again & Get More Rewards!!", "OK", "", false, new ActionTask(this, 9));
                // The credit uses the amount read before the dialog was requested. For example,
                // 150 video chips on 2,000 stored leaves 2,150.
                My_Prefrence_Data.setChips(My_Prefrence_Data.getChips() + videoChips);
            }
            return;
            case 2: {
                int videoChips = My_Prefrence_Data.getVideoChips();
                this.winner.gameManager.showChoiceDialog(this.winner, "Reward Bonus", videoChips + " Chips Rewarded!\nWatch Again & Get More Rewards!!", "OK", "", false, new ActionTask(this, 10));
                My_Prefrence_Data.setChips(My_Prefrence_Data.getChips() + videoChips);
            }
            return;
            default: {
                long magicBonuss;
                int[] startLocation = new int[2];
                this.winner.startView.getLocationOnScreen(startLocation);
                int[] targetLocation = new int[2];
                this.winner.targetView.getLocationOnScreen(targetLocation);

                DecimalFormat format = DialogHelper.numberFormat;
                this.winner.gameManager.logAnalyticsEvent("Magic Video Collect");

                // Each chipViews slot gets a new 18sdp blue chip image, which is added to the root
                // layout in a hidden state.
                for (int index = 0; index < this.winner.chipViews.length; ++index) {
                    this.winner.chipViews[index] = new ImageView(this.winner.contentView.getContext());
                    this.winner.chipViews[index].setLayoutParams(new ViewGroup.LayoutParams((int) this.winner.getResources().getDimension(R.dimen._18sdp), (int) this.winner.getResources().getDimension(R.dimen._18sdp)));
                    this.winner.chipViews[index].setImageResource(R.drawable.chip_blue);
                    this.winner.rootLayout.addView(this.winner.chipViews[index]);
                    this.winner.chipViews[index].setVisibility(View.GONE);
                }

                // optLong yields 0 when the index has no value, so an unset slot animates 0 chips.
                // A slot amount of 300 gives 600.
                magicBonuss = My_Prefrence_Data.getMagicBonusChips().optLong(this.winner.gameManager.magicBonusIndex) * 2L;

                // The animation starts near the reward source's middle (its position plus width
                // and height divided by 2.2) and ends at the chips container's top-left corner.
                // All coordinates are truncated to int.
                this.winner.animateChips(magicBonuss, false, (int) (this.winner.rewardSource.getX() + (double) this.winner.rewardSource.getWidth() / 2.2D), (int) (this.winner.rewardSource.getY() + (double) this.winner.rewardSource.getHeight() / 2.2D), (int) this.winner.chipsContainer.getX(), (int) this.winner.chipsContainer.getY());

                // This still uses the index before it advances, so the slot just collected gets
                // the collected label and its own timeout text.
                this.winner.bonusTexts[this.winner.gameManager.magicBonusIndex].setText(R.string.collected);
                this.winner.timerTexts[this.winner.gameManager.magicBonusIndex].setText(this.winner.formatTime(DialogHelper.timeouts[this.winner.gameManager.magicBonusIndex]));

                if (DialogHelper.isNetworkConnected(this.winner)) {
                    FeedbackHelper.refresh();
                }
                // After the last bonus slot, wrap around and show every slot's chip amount again
                if (this.winner.gameManager.magicBonusIndex >= 2) {
                    this.winner.gameManager.magicBonusIndex = 0;
                    for (int position = 0; position < this.winner.bonusTexts.length; ++position) {
                        this.winner.bonusTexts[position].setText(StringUtils.u("").append(My_Prefrence_Data.getMagicBonusChips().optLong(position)).append(" Chips").toString());
                    }
                } else {
                    this.winner.gameManager.magicBonusIndex++;
                }

                // The timer uses the timeout for the new index. For example, after slot 2 is
                // collected the index wraps to 0 and timeouts[0] starts.
                this.winner.startTimer(DialogHelper.timeouts[this.winner.gameManager.magicBonusIndex]);
            }
        }

    }
}
