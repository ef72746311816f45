/*
 * Handles a dashboard button press by wiping all saved preferences and closing the app, in one of
 * two variants chosen by mode. Both variants ignore presses that come within 700 ms of the last
 * accepted one, using the timestamp in lastClickTimes[0]. An accepted press plays the click sound,
 * dismisses the board's popupDialog, clears and commits the preferences, finishes every activity
 * in the task and ends the process. Mode 0 also starts Login before exiting; every other mode
 * skips that step.
 */
package app.ui;

import android.content.Intent;
import android.os.Process;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import com.welritia.ginrummyoffline.DashBoard;
import com.welritia.ginrummyoffline.Login;
import com.welritia.utils.My_Prefrence_Data;

import app.ui2.DialogHelper;
import app.sound.SoundManager;

public final class DashBoardClickListener3 implements View.OnClickListener {

    public final int mode;

    public final DashBoard board;
    /**
     * Holds one elapsed-realtime timestamp in slot 0. The caller supplies the array, so listeners
     * given the same array throttle each other.
     */
    public final long[] lastClickTimes;

    public DashBoardClickListener3(DashBoard board, long[] lastClickTimes, int mode) {
        this.mode = mode;
        this.board = board;
        this.lastClickTimes = lastClickTimes;
    }

    @Override
    public final void onClick(View view) {
        // Arrow cases do not fall through, so mode 0 runs only its own branch and never the
        // default one.
        switch (this.mode) {
            case 0 -> {
                DashBoard dashBoard = this.board;
                long[] times = this.lastClickTimes;
                dashBoard.getClass();
                Log.e("====<><><><><>===><><<><<<<>======", "Restart Game : ");
                // Debounce on the monotonic clock. With times[0] at 10000, a press at 10500 (gap
                // 500) is ignored, while one at 10700 (gap 700) is accepted and becomes the new
                // timestamp.
                if (SystemClock.elapsedRealtime() - (times[0]) >= 700) {
                    times[0] = SystemClock.elapsedRealtime();

                    dashBoard.adManager.getClass();
                    SoundManager.playClickSound();
                    dashBoard.popupDialog.dismiss();
                    // clear() removes every key in the file, including the saved token. commit()
                    // then writes the change before the process ends.
                    My_Prefrence_Data.editor.clear();
                    My_Prefrence_Data.editor.commit();

                    dashBoard.finish();
                    dashBoard.finishAffinity();
                    Intent intent = new Intent(dashBoard, Login.class);
                    // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, and the next call adds
                    // FLAG_ACTIVITY_NEW_TASK (268435456).
                    intent.setFlags(67108864);
                    intent.addFlags(268435456);
                    dashBoard.startActivity(intent);
                    System.exit(0);
                    int myPid = Process.myPid();
                    Process.killProcess(myPid);
                }
            }
            default -> {
                DashBoard dashBoard = this.board;
                long[] times = this.lastClickTimes;
                dashBoard.getClass();
                if (SystemClock.elapsedRealtime() - (times[0]) >= 700) {
                    times[0] = SystemClock.elapsedRealtime();

                    dashBoard.adManager.getClass();
                    SoundManager.playClickSound();
                    DialogHelper.dismissDialogSafely(dashBoard.popupDialog);
                    My_Prefrence_Data.editor.clear();
                    My_Prefrence_Data.editor.commit();

                    dashBoard.finish();
                    dashBoard.finishAffinity();
                    System.exit(0);
                    int myPid = Process.myPid();
                    Process.killProcess(myPid);
                    System.runFinalization();
                }
            }
        }
    }
}
