/*
 * Routes the neutral, positive and negative dialog-button callbacks to one of several screens. The
 * integer kind, fixed at construction, decides which concrete type owner is cast to and which
 * action runs. Most branches dismiss the dialog currently held by that screen's helper. Some also
 * stop sound, request garbage collection, finish the screen or open the chip purchase screen. If
 * owner's runtime type does not match what its kind expects, the cast throws ClassCastException
 * when the button fires.
 */
package app.ui;

import android.content.Intent;

import com.welritia.ginrummyoffline.Activity_Profile;
import com.welritia.ginrummyoffline.Banner_activity;
import com.welritia.ginrummyoffline.Buy_Chips;
import com.welritia.ginrummyoffline.PlayScreen2;
import com.welritia.ginrummyoffline.PrivateTable;
import com.welritia.ginrummyoffline.Round_Tut;

import app.task.BaseAction;
import app.ui2.DialogHelper;
import app.sound.SoundManager;

/**
 * Dialog button callbacks shared by several screens; {@code kind} selects the owner and action.
 */
public final class ActionTask extends BaseAction {

    /**
     * Selects the branch in each callback. onPositive handles kinds 0 through 12 explicitly, and
     * any other value makes it treat owner as a DialogHelper.
     */
    public final int kind;
    /**
     * Kept untyped so one class can serve many screens, but its runtime type has to agree with
     * kind. For example, kind 5 needs a DashBoardAction, and kind 11 needs a ViewActionRunnable
     * whose getOwner() returns a Round_Tut.
     */
    public final Object owner;

    public ActionTask(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onNeutral() {
        // Only kinds 3, 5 and 8 react to the neutral button; every other kind returns without
        // doing anything.
        switch (kind) {
            case 3:
                SoundManager.stop();
                // Kind 3 closes the dashboard's secondaryDialog here, while currentDialog on the
                // same owner type is closed by onPositive kind 4.
                DialogHelper.dismissDialogSafely(((DashBoardAdCallback) owner).dashboard.dialogHelper.secondaryDialog);
                return;
            case 5:
                SoundManager.stop();
                DialogHelper.dismissDialogSafely(((DashBoardAction) owner).board.dialogHelper.currentDialog);
                System.gc();
                return;
            case 8:
                DialogHelper.dismissDialogSafely(((PrivateTable) ((PlayScreenClickListener) owner).activity).gameData.currentDialog);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPositive() {
        switch (kind) {
            case 0:
                DialogHelper.dismissDialogSafely(((Activity_Profile) owner).settings.currentDialog);
                break;
            case 1:
                DialogHelper.dismissDialogSafely(((Banner_activity) owner).settings.currentDialog);
                return;
            case 2:
                // Kind 2 reaches the purchase screen through the DispatchTask's target field
                // rather than holding the screen directly.
                DialogHelper.dismissDialogSafely(((Buy_Chips) ((DispatchTask) owner).target).dialogManager.currentDialog);
                return;
            // Kind 3 does not dismiss anything itself; it fires the close icon's click listener,
            // so the positive button behaves exactly like tapping that icon.
            case 3:
                ((DashBoardAdCallback) owner).dashboard.binding.closeIcon.callOnClick();
                return;
            case 4:
                DialogHelper.dismissDialogSafely(((DashBoardAdCallback) owner).dashboard.dialogHelper.currentDialog);
                System.gc();
                return;
            case 5: {
                DialogHelper.dismissDialogSafely(((DashBoardAction) owner).board.dialogHelper.currentDialog);
                // The dialog is dismissed before Buy_Chips is started with the dashboard as the
                // Intent's context, and the dashboard itself is not finished.
                Intent intent = new Intent(((DashBoardAction) owner).board, Buy_Chips.class);
                ((DashBoardAction) owner).board.startActivity(intent);
                System.gc();
                return;
            }
            case 6:
                DialogHelper.dismissDialogSafely(((DashBoardAction) owner).board.dialogHelper.currentDialog);
                break;
            case 7:
                DialogHelper.dismissDialogSafely(((PlayScreen2) owner).dialogHelper.currentDialog);
                return;
            case 8: {
                // Unlike kind 5, kind 8 finishes the private table before starting Buy_Chips, so
                // the table is removed from the back stack while the purchase screen is shown.
                DialogHelper.dismissDialogSafely(((PrivateTable) ((PlayScreenClickListener) owner).activity).gameData.currentDialog);
                ((PrivateTable) ((PlayScreenClickListener) owner).activity).finish();
                Intent intent2 = new Intent((PrivateTable) ((PlayScreenClickListener) owner).activity, Buy_Chips.class);
                ((PrivateTable) ((PlayScreenClickListener) owner).activity).startActivity(intent2);
                return;
            }
            case 9:
                DialogHelper.dismissDialogSafely(((RoundWinnerAdCallback) owner).winner.dialogHelper.currentDialog);
                System.gc();
                return;
            case 10:
                DialogHelper.dismissDialogSafely(((RoundWinnerAdCallback) owner).winner.dialogHelper.currentDialog);
                System.gc();
                return;
            // Kind 11's positive button finishes the tutorial without dismissing its dialog first.
            case 11:
                ((Round_Tut) ((ViewActionRunnable) owner).getOwner()).finish();
                return;
            case 12:
                DialogHelper.dismissDialogSafely(((AssetDownloadHandler) owner).activity.dialogHelper.currentDialog);
                return;
            default:
                // Fallback for unlisted kinds, where owner itself must be the DialogHelper whose
                // currentDialog is closed.
                DialogHelper.dismissDialogSafely(((DialogHelper) owner).currentDialog);
                break;
        }
    }

    @Override
    public final void onNegative() {
        switch (kind) {
            // Only kind 11 handles the negative button; every other kind ignores it.
            case 11:
                // Connectivity is checked first. With no connection, an informational dialog with
                // TutorialStepTask step 0 is shown and the tutorial stays open.
                if (!DialogHelper.isInternetAvailable((Round_Tut) ((ViewActionRunnable) owner).getOwner())) {
                    Round_Tut roundTut = (Round_Tut) ((ViewActionRunnable) owner).getOwner();
                    roundTut.gameState.showChoiceDialog(roundTut, "No Internet Available", "No network is available. Please check your\nnetwork connections.", "OK", "", false, new TutorialStepTask(this, 0));
                    break;
                } else {
                    DialogHelper.dismissDialogSafely(((Round_Tut) ((ViewActionRunnable) owner).getOwner()).gameState.currentDialog);
                    Round_Tut roundTut2 = (Round_Tut) ((ViewActionRunnable) owner).getOwner();
                    // Continuing to PlayScreen2 needs at least 500 in coinsTarget. For example,
                    // 500 finishes the tutorial and starts play, while 499 shows the Out Of Chips
                    // dialog wired to TutorialStepTask step 1. The play Intent is built from the
                    // application context; finish() only schedules destruction, so startActivity
                    // still works on the finishing tutorial.
                    if (roundTut2.gameState.coinsTarget >= 500L) {
                        ((Round_Tut) ((ViewActionRunnable) owner).getOwner()).finish();
                        ((Round_Tut) ((ViewActionRunnable) owner).getOwner()).startActivity(new Intent(((Round_Tut) ((ViewActionRunnable) owner).getOwner()).getApplicationContext(), PlayScreen2.class));
                        break;
                    } else {
                        roundTut2.gameState.showChoiceDialog(roundTut2, "Out Of Chips", "You don't have enough chips! Buy Now..!", "Buy Chips", "", true, new TutorialStepTask(this, 1));
                        break;
                    }
                }
            default:
                break;
        }
    }
}
