/*
 * Reacts to finished Play services tasks for the dashboard, with mode choosing the action. Mode 0
 * stores the task's string result as the "fcm_token" preference and, when the network is
 * connected, calls TokenSync.sync(). Every other mode calls applyRemoteConfig on the board. In
 * every mode, a task that did not succeed is ignored.
 */
package app.ui;

import app.ui2.DialogHelper;
import com.welritia.ginrummyoffline.DashBoard;
import com.welritia.utils.My_Prefrence_Data;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import push.TokenSync;

public final class DashBoardTaskListener implements OnCompleteListener {

    public final int mode;
    public final DashBoard board;

    public DashBoardTaskListener(DashBoard board, int mode) {
        this.mode = mode;
        this.board = board;
    }

    @Override
    public final void onComplete(Task task) {
        switch (mode) {
            case 0 -> {
                DashBoard dashBoard = board;
                dashBoard.getClass();
                if (task.isSuccessful()) {
                    try {
                        // The result is cast to String. A wrong type, like any failure in the
                        // write or the sync, is caught below, and the handler then ends without
                        // further effect.
                        String str = (String) task.getResult();
                        My_Prefrence_Data.editor.putString("fcm_token", str).apply();

                        // When offline, the token is only saved locally through apply(), which
                        // writes asynchronously.
                        if (DialogHelper.isNetworkConnected(dashBoard)) {
                            TokenSync.sync();
                        }
                    } catch (Exception exception) {
                        exception.toString();
                    }
                }
            }
            case 1 -> {
                DashBoard dashBoard = board;
                dashBoard.getClass();
                if (task.isSuccessful()) {
                    dashBoard.applyRemoteConfig();
                }
            }
            default -> {
                DashBoard dashBoard = board;
                dashBoard.getClass();
                if (task.isSuccessful()) {
                    dashBoard.applyRemoteConfig();
                }
            }
        }
    }
}
