/*
 * Opens one link from a dashboard dialog when its view is clicked. The index picks both the URL in
 * links and the analytics title in titles, so both arrays need an entry at that index. When
 * online, a successful ACTION_VIEW intent closes the dialog and marks the board's timer as
 * running. A failed open shows an error dialog, and being offline shows a no-network choice
 * dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.welritia.ginrummyoffline.DashBoard;

import app.ui2.DialogHelper;
import app.sound.SoundManager;

public final class LinkClickListener implements View.OnClickListener {
    public final int index;
    public final String[] links;
    public final String[] titles;
    public final DashBoard board;
    public final Dialog dialog;

    public LinkClickListener(DashBoard board, String[] links, int index, Dialog dialog, String[] titles) {
        this.board = board;
        this.links = links;
        this.index = index;
        this.dialog = dialog;
        this.titles = titles;
    }

    @Override
    public final void onClick(View v) {
        DashBoard this$0 = board;
        String[] links = this.links;
        int index = this.index;
        Dialog dialog = this.dialog;
        String[] titles = this.titles;

        this$0.adManager.getClass();
        SoundManager.playClick();

        if (DialogHelper.isInternetAvailable(this$0)) {
            String url = links[index];
            boolean opened = false;

            try {
                Uri uri = Uri.parse(url.replace("\\u003d", "=").replace("\\u0026", "&"));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // resolveActivity returns null when no app can handle the intent. In that case
                // opened stays false and the error dialog is shown, instead of startActivity
                // throwing.
                if (intent.resolveActivity(this$0.getPackageManager()) != null) {
                    this$0.startActivity(intent);
                    opened = true;
                }
            } catch (Exception e) {
                // A parse or start failure is only logged, which leaves opened false and leads to
                // the error dialog.
                Log.e("=<><><><><====><><<><><><=><><><>><<>", "openWebPage: " + e.getMessage());
            }

            if (opened) {
                DialogHelper.dismissDialogSafely(dialog);
                // timerRunning is the flag DashboardRunnable case 3 checks before offering the
                // reward chips.
                this$0.timerRunning = true;
                this$0.selectedIndex = index;
                String title = titles[index];
                this$0.gameManager.logAnalyticsEvent(title);
            } else {
                String msg = "No App found to handle this link.";
                String err = "Error";
                this$0.gameManager.showMessageDialog(this$0, msg, err);
            }
        } else {
            String title = "No Internet Available";
            String msg = "No network is available. Please check your\nnetwork connections.";
            String btnPos = "OK";
            String btnNeg = "";
            DashBoardAction action = new DashBoardAction(this$0, 7);
            this$0.gameManager.showChoiceDialog(this$0, title, msg, btnPos, btnNeg, false, action);
        }
    }
}
