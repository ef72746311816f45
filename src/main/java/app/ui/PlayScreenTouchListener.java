/*
 * Dismisses one of a PlayScreen2's dialogs on any touch event, chosen by mode: hintDialog,
 * infoDialog, or, for other modes, popupDialog, whose reference is also set to null. Returning
 * false leaves the event unconsumed, so the view still handles it.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.welritia.ginrummyoffline.PlayScreen2;

import app.ui2.DialogHelper;

public final class PlayScreenTouchListener implements View.OnTouchListener {
    public final int mode;
    public final PlayScreen2 screen;

    public PlayScreenTouchListener(PlayScreen2 screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            case 0:
                DialogHelper.dismissDialogSafely(this.screen.hintDialog);
                break;
            case 1:
                DialogHelper.dismissDialogSafely(this.screen.infoDialog);
                break;
            default:
                PlayScreen2 screen = this.screen;
                DialogHelper.dismissDialogSafely(screen.popupDialog);
                screen.popupDialog = null;
                break;
        }
        return false;
    }
}
