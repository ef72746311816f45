/*
 * Runs one dashboard action on a DashBoard, picked by the mode given to the constructor. Modes 0
 * to 6 each have a case, and any other value closes the full screen dialog. Several cases hand
 * follow-up work to a DashBoardTaskListener or DashBoardAction built with the same board and a
 * numeric mode. Case 6 sets text on a view, so on Android that case has to run on the main thread.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.CountDownTimer;

import com.welritia.ginrummyoffline.DailyBonus3;
import com.welritia.ginrummyoffline.DashBoard;
import com.welritia.ginrummyoffline.R;
import com.welritia.utils.My_Prefrence_Data;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import app.ui2.DialogHelper;
import app.ui2.PlayerProfile;
import app.feedback.FeedbackHelper;
import app.text.StringUtils;

import java.util.Objects;

public final class DashboardRunnable implements Runnable {
    public final int mode;
    public final DashBoard board;

    public DashboardRunnable(DashBoard d, int m) {
        mode = m;
        board = d;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                DashBoard board = this.board; // Refresh the profile and request the messaging token
                AnimationDrawable anim = new AnimationDrawable();
                PlayerProfile profileEditState = board.viewModel;
                profileEditState.title = board.gameManager.playerName;
                // notifyPropertyChanged tells data binding observers that the property with id 36
                // changed, so bound views reread the new title.
                profileEditState.notifyPropertyChanged(36);
                FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
                Task task = firebaseMessaging.getToken();
                // The token arrives asynchronously, and DashBoardTaskListener mode 0 receives the
                // completed task after run has returned.
                task.addOnCompleteListener(new DashBoardTaskListener(board, 0));
                break;
            }
            case 1: {
                Context context = board; // Open the daily bonus screen
                Intent intent = new Intent(context.getApplicationContext(), DailyBonus3.class);
                context.startActivity(intent);
                break;
            }
            case 2: {
                DashBoard activity = board; // Set up the feedback helper or load the banner ad
                try {
                    // The feedback helper is set up only when the device is online and no instance
                    // exists yet. In every other case, offline included, the banner ad is loaded
                    // instead.
                    if (DialogHelper.isNetworkConnected(activity) && Objects.isNull(FeedbackHelper.instance)) {
                        FeedbackHelper.init();
                    } else {
                        activity.loadBannerAd();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 3: {
                DashBoard board = this.board; // Offer the reward chips after a community link was opened
                // timerRunning is set by LinkClickListener after a link opens successfully. While
                // it is false, this case shows nothing.
                if (board.timerRunning) {
                    StringBuilder num = StringUtils.builder("Added ");
                    Resources res = board.getResources();
                    // The replace inserts a thousands comma into the reward text, so a resource
                    // containing 10000 reads as 10,000.
                    String str = res.getString(R.string.join_communities_amount).replace("0000", "0,000");
                    String text = num.append(str).append(" rewarded chips.").toString();
                    // The dialog gets DashBoardAction mode 15 and an empty label for its second
                    // button.
                    DashBoardAction dashBoardAction = new DashBoardAction(board, 15);
                    board.gameManager.showChoiceDialog(board, "Congratulation!", text, board.getResources().getString(R.string.Collect), "", false, dashBoardAction);
                }
                break;
            }
            case 4: {
                DashBoard board = this.board; // Stop the running countdown
                // needsTimerRestart is set even when no timer exists, so the flag is raised on
                // every run of this case.
                board.needsTimerRestart = true;
                CountDownTimer timer = board.countDownTimer;
                if (Objects.nonNull(timer)) {
                    board.countDownTimer.cancel();
                    // Clearing the field after cancel means a repeated run skips the cancel
                    // through the null check.
                    board.countDownTimer = null;
                }
                break;
            }
            case 5: {
                DashBoard board = this.board; // Ask to buy the expired VIP items again
                String title = "Buy VIP Items Again";
                String href = "Your VIP items have expired.\nBuy VIP items again.";
                String text = "Cancel";
                String buyNow = "Buy Now";
                board.gameManager.showChoiceDialog(board, title, href, text, buyNow, false, new DashBoardAction(board, 8));
                break;
            }
            case 6: {
                DashBoard board = this.board; // Update the chip count and close the secondary dialog
                long localCoins = My_Prefrence_Data.getChips();
                // Math.abs shows a negative stored balance as positive, so -250 is displayed as
                // the formatted 250.
                long updatedCoins = Math.abs(localCoins);
                board.chipsAmountText.setText(String.valueOf(DialogHelper.formatAmount(updatedCoins)));
                if (DialogHelper.isNetworkConnected(board)) {
                    FeedbackHelper.refresh();
                }
                Dialog noAdDialog = board.secondaryDialog;
                // isShowing is checked first, so claimable is reset only when the dialog was
                // actually open.
                if (Objects.nonNull(noAdDialog) && board.secondaryDialog.isShowing()) {
                    DialogHelper.dismissDialogSafely(board.secondaryDialog);
                    board.claimable = false;
                }
                break;
            }
            default: {
                Dialog dialog = board.fullScreenDialog; // Close the full screen dialog
                DialogHelper.dismissDialogSafely(dialog);
            }
        }
    }
}
