/*
 * Dialog button callback for the Round_Tut screen, reached through its ActionTask owner and that
 * owner's ViewActionRunnable. On the positive button, number 0 only closes the current dialog, and
 * any other number also opens Buy_Chips. On the neutral button only number 1 acts, playing a click
 * and closing the dialog.
 */
package app.ui;

import android.content.Intent;

import com.welritia.ginrummyoffline.Buy_Chips;
import com.welritia.ginrummyoffline.Round_Tut;

import app.ui2.DialogHelper;
import app.task.BaseAction;
import app.sound.SoundManager;

public final class TutorialStepTask extends BaseAction {

    public final int theN;
    public final ActionTask action;

    public TutorialStepTask(ActionTask owner, int whichMethod) {
        super(		);
        this.theN = whichMethod;
        this.action = owner;
    }

    @Override
    public void onPositive() {
        switch (this.theN) {
            case 0:
                // The chain of casts requires action.owner to be a ViewActionRunnable whose owner
                // is a Round_Tut, otherwise it throws ClassCastException.
                DialogHelper.dismissDialogSafely(((Round_Tut)((ViewActionRunnable) action.owner).getOwner()).gameState.currentDialog) ;
                break;
            default:
                DialogHelper.dismissDialogSafely(((Round_Tut) ((ViewActionRunnable) action.owner).getOwner()).gameState.currentDialog);
                Intent it1 = new Intent(((Round_Tut) ((ViewActionRunnable) action.owner).getOwner()), Buy_Chips.class);
                ((Round_Tut) ((ViewActionRunnable) action.owner).getOwner()).startActivity(it1);
                // System.gc only asks the runtime to collect garbage; it neither waits for a
                // collection nor ensures one happens.
                System.gc();
                break;
        }
    }
    @Override
    public void onNeutral() {
        switch (this.theN) {
            case 1:
                SoundManager.playClick();
                DialogHelper.dismissDialogSafely(((Round_Tut) ((ViewActionRunnable) action.owner).getOwner()).gameState.currentDialog) ;
                System.gc();
                break;
            default:
                break;
        }
    }
}
