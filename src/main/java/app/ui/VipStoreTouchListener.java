/*
 * Turns touches on a store view into a delayed tap that drag can cancel, keeping its state in
 * activity.flagHolder[0] (press cancelled) and rectHolder[0] (bounds at press). A down event
 * clears the flag and records the bounds, while a cancel event, or a move outside the bounds, sets
 * the flag and fades the view. An up event fades the view and plays a click when the app is
 * visible and the activity is alive. It then posts TaskRunnable code 1 after 350 ms, but only if
 * the press was not cancelled.
 */
package app.ui;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import app.sound.SoundManager;
import app.ui2.DialogHelper;
import com.welritia.ginrummyoffline.VipStoreActivity;

public final class VipStoreTouchListener implements View.OnTouchListener {

    public final VipStoreActivity activity;

    public VipStoreTouchListener(VipStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.flagHolder[0] = false;
            // The bounds are in parent coordinates, so the move check adds the view's left and top
            // to the event's local x and y. For example, left 100 and x 30 test the point 130.
            activity.rectHolder[0] = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());

        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            DialogHelper.fadeOutView(v);
            if (!DialogHelper.isAppInBackground(activity)
                    && !DialogHelper.isDeviceLocked(activity)
                    && !activity.isFinishing() && !activity.isDestroyed()
                    && activity.sdkHelper != null) {

                SoundManager.playClick();
            }
            if (!activity.flagHolder[0]) {
                new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(1, this, v), 350L);
            }

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // The press is cancelled once the finger leaves the view's bounds
            if (!activity.flagHolder[0]
                    && activity.rectHolder[0] != null
                    && !activity.rectHolder[0].contains(v.getLeft() + (int) event.getX(),
                    v.getTop() + (int) event.getY())) {

                activity.flagHolder[0] = true;
                DialogHelper.fadeOutView(v);
            }
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            activity.flagHolder[0] = true;
            DialogHelper.fadeOutView(v);
        }

        // Returning false lets the view's own onTouchEvent run too. The later move and up events
        // reach this listener only if the view consumes the down event.
        return false;
    }
}
