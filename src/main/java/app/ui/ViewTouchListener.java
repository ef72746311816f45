/*
 * Touch handler whose mode decides what target is and what a touch does. Modes 0 and 1 dismiss a
 * dialog on a DashBoard or a RoundWinner, and mode 2 times taps for a DoubleTapDetector. Any other
 * mode passes the event to touch.GestureHandler.handleTouch. Modes 0 to 2 return false, so the
 * touch is not consumed.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.welritia.ginrummyoffline.DashBoard;
import com.welritia.ginrummyoffline.RoundWinner;

import app.ui2.DialogHelper;
import gesture.DoubleTapDetector;

public final class ViewTouchListener implements View.OnTouchListener {

    public final int mode;
    /**
     * Must be of the type the mode expects, or the cast in onTouch throws ClassCastException.
     */
    public final Object target;


    public ViewTouchListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0 -> {
                DialogHelper.dismissDialogSafely(((DashBoard) target).magicBoxDialog);
                return false;
            }
            case 1 -> {
                DialogHelper.dismissDialogSafely(((RoundWinner) target).winnerDialog);
                return false;
            }
            case 2 -> {
                DoubleTapDetector doubleTapDetector = (DoubleTapDetector) target;
                doubleTapDetector.getClass();
                // Only ACTION_UP (1) counts as a tap. A gap of 0 to 300 ms leaves quickTap as the
                // previous tap set it, which is true. A tap 400 ms after the last one, or after
                // the clock moved back, calls onTap with quickTap false.
                if (motionEvent.getAction() == 1) {
                    long j = System.currentTimeMillis() - doubleTapDetector.lastTapTime;
                    if (!(j >= 0 && j <= 300)) {
                        doubleTapDetector.quickTap = false;
                    }
                    doubleTapDetector.onTap();
                    doubleTapDetector.quickTap = true;
                    doubleTapDetector.lastTapTime = System.currentTimeMillis();
                }
                return false;
            }
            default -> {
                return touch.GestureHandler.handleTouch((touch.GestureHandler) this.target, view, motionEvent);
            }
        }
    }
}
