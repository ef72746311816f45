/*
 * Maps a dashboard dialog's positive, neutral and negative button presses to actions, with the
 * mode chosen at construction deciding what each button does. Most branches first dismiss the game
 * manager's current dialog and then open a screen such as the chip store or help, open the store
 * listing, run an update check, or end the process. Mode 15 credits a community-join reward. In
 * modes 6 and 8 the negative button may open a follow-up choice dialog, whose buttons are handled
 * by an ActionTask wrapping this object.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.view.View;

import app.task.BaseAction;
import app.feedback.FeedbackHelper;
import app.ui2.DialogHelper;
import com.welritia.ginrummyoffline.Activity_Help;
import com.welritia.ginrummyoffline.Buy_Chips;
import com.welritia.ginrummyoffline.DashBoard;
import com.welritia.ginrummyoffline.R;
import com.welritia.ginrummyoffline.VipStoreActivity;
import com.welritia.utils.My_Prefrence_Data;
import app.sound.SoundManager;

public final class DashBoardAction extends BaseAction {
    public final DashBoard board;
    /**
     * Chooses the case in each button handler. A mode with no case in a given handler makes that
     * button do nothing.
     */
    public final int mode;

    public DashBoardAction(DashBoard target, int value) {
        this.mode = value;
        this.board = target;
    }

    @Override
    public final void onPositive() {
        switch (mode) {
            case 0: {
                DialogHelper.dismissDialogSafely(this.board.gameManager.currentDialog);
                Intent intent = new Intent(this.board, Buy_Chips.class);
                this.board.startActivity(intent);
                System.gc();
                return;
            }
            case 1: {
                try {
                    // The store link is built from the running app's own package name. Any
                    // exception from startActivity, for example no app able to handle the view
                    // intent, is caught and the press has no effect.
                    this.board.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + this.board.getApplicationContext().getPackageName())));
                    return;
                } catch (Exception e) {
                    e.toString();
                    return;
                }
            }

            case 2: {
                // Both ad calls run before the dialog is dismissed, and their numeric codes are
                // passed through unchanged.
                DashBoard.ironSourceAd.i(11040, "");
                DashBoard.ironSourceAd.i(11041, "");
                DialogHelper.dismissDialogSafely(this.board.gameManager.currentDialog);
            }
            return;
            case 3:
                DialogHelper.dismissDialogSafely(this.board.gameManager.currentDialog);
                return;
            case 4: {
                System.gc();
                DialogHelper.dismissDialogSafely(this.board.gameManager.currentDialog);
                this.board.checkForUpdate();
                return;
            }
            case 5:
                // Finishes the dashboard and then ends the whole process, rather than only leaving
                // this screen.
                this.board.finish();
                Process.killProcess(Process.myPid());
                System.exit(0);
                return;
            case 6: {
                DialogHelper.dismissDialogSafely(this.board.gameManager.currentDialog);
                Intent intent = new Intent(this.board, Activity_Help.class);
                this.board.startActivity(intent);
                return;
            }
            case 7: {
                DialogHelper.dismissDialogSafely(this.board.gameManager.currentDialog);
                return;
            }
            case 9: {
                DialogHelper.dismissDialogSafely(this.board.gameManager.currentDialog);
                return;
            }
            case 10:
                DialogHelper.dismissDialogSafely(this.board.gameManager.currentDialog);
                return;

            case 11: {
                DialogHelper.dismissDialogSafely(this.board.gameManager.currentDialog);
                Intent intent = new Intent(this.board, Buy_Chips.class);
                this.board.startActivity(intent);
                System.gc();
                return;
            }
            case 12:
                DialogHelper.dismissDialogSafely(this.board.gameManager.currentDialog);
                return;
            case 13:
                DialogHelper.dismissDialogSafely(this.board.gameManager.currentDialog);
                return;
            case 14: {
                DialogHelper.dismissDialogSafely(this.board.gameManager.currentDialog);
                Intent intent = new Intent(this.board, Buy_Chips.class);
                this.board.startActivity(intent);
                System.gc();
                return;
            }
            case 15: {
                DialogHelper.dismissDialogSafely(this.board.gameManager.currentDialog);
                // Clears the timer flag and records the selected community with value 1, then
                // rebuilds the badge title by replacing the ### placeholder in the free_chips
                // string with the current community text.
                this.board.timerRunning = false;
                My_Prefrence_Data.setSocialCommunity(this.board.selectedIndex, 1);
                this.board.binding.titleBadges.setText(this.board.getResources().getString(R.string.free_chips).replace("###", this.board.showSocialCommunityText()));
                // The reward comes from a string resource read with Integer.parseInt, so that
                // resource must be a plain integer string. Example: 10,000 stored chips plus a
                // resource value of 500 stores 10,500, which is then shown formatted in nameText.
                My_Prefrence_Data.setChips(My_Prefrence_Data.getChips() + Integer.parseInt(this.board.getResources().getString(R.string.join_communities_amount)));
                this.board.binding.nameText.setText(DialogHelper.formatAmount(My_Prefrence_Data.getChips()));
                if (DialogHelper.isNetworkConnected(this.board))
                    FeedbackHelper.refresh();
                // The community popup opens again only while the title row is visible, so a hidden
                // row ends the flow here.
                if (this.board.binding.titleRow.getVisibility() == View.VISIBLE) {
                    this.board.showSocialCommunityPopup();
                }
            }
        }
    }

    @Override
    public final void onNeutral() {
        switch (mode) {
            case 0:
                DialogHelper.dismissDialogSafely(this.board.gameManager.currentDialog);
                System.gc();
                return;
            case 11: {
                // getClass() only dereferences adManager, so a null ad manager throws here before
                // sound is reset. Mode 14 below repeats this sequence.
                this.board.adManager.getClass();
                SoundManager.reset();

                DialogHelper.dismissDialogSafely(this.board.gameManager.currentDialog);
                System.gc();

            }
            return;
            case 14: {
                this.board.adManager.getClass();
                SoundManager.reset();

                DialogHelper.dismissDialogSafely(this.board.gameManager.currentDialog);
                System.gc();
                return;
            }
        }
    }

    @Override
    public final void onNegative() {
        switch (mode) {
            case 5:
                System.gc();
                return;
            case 6: {
                // Starting the game needs at least 500 chips in coinsTarget. With 499, an
                // out-of-chips dialog is requested instead, and its button runs ActionTask mode 5
                // on this object. The current dialog is dismissed afterwards in both cases.
                if (this.board.gameManager.coinsTarget >= 500) {
                    this.board.startGame(2, 0);
                } else {
                    this.board.gameManager.showChoiceDialog(this.board, "Out Of Chips", "You don't have enough chips! Buy Now..!", "Buy Chips", "", true, new ActionTask(this, 5));
                }
                DialogHelper.dismissDialogSafely(this.board.gameManager.currentDialog);
            }
            return;
            case 8:
                // Without a network the VIP store is not opened. A no-internet dialog with an OK
                // button that runs ActionTask mode 6 is shown instead.
                if (!DialogHelper.isNetworkConnected(this.board)) {
                    this.board.gameManager.showChoiceDialog(this.board, "No Internet Available", "No network is available. Please check your\nnetwork connections.", "OK", "", false, new ActionTask(this, 6));
                } else {
                    this.board.startActivity(new Intent(this.board, VipStoreActivity.class));
                }
        }

    }
}
