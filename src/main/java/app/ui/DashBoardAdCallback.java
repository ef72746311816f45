/*
 * Reacts to dashboard ad events, with the kind chosen at construction. Kind 0 reruns the
 * dashboard's popup check after an ad fails or closes. Kind 1 shows a toast on failure and, on
 * close, shows a reward dialog and credits the video chip amount. Any other kind, on close, logs
 * analytics, adds the video chips to the stored total through gameManager.coinsTarget, and builds
 * a free-chips dialog. That dialog's watch and close buttons are wired to AnimatedClickListener2
 * with an ActionTask callback.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import app.databinding.FreeChipBindingBase;
import app.ui2.AdEventListener;
import app.ui2.AnimatedClickListener2;
import app.ui2.DialogHelper;
import app.clicks.ViewClicks;
import com.welritia.ginrummyoffline.DashBoard;
import com.welritia.ginrummyoffline.R;
import com.welritia.utils.My_Prefrence_Data;
import app.text.StringUtils;

import java.text.DecimalFormat;

public final class DashBoardAdCallback implements AdEventListener {
    public final DashBoard dashboard;
    public final int kind;

    public DashBoardAdCallback(DashBoard dashboard, int kind) {
        this.kind = kind;
        this.dashboard = dashboard;
    }

    @Override
    public void onAdFailed() {
        // Only kinds 0 and 1 react to a failed ad; every other kind ignores it.
        switch (this.kind) {
            case 0:
                this.dashboard.checkPopups();
                break;
            case 1:
                Toast.makeText(this.dashboard, "Rewarded ad failed to show.", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdDismissed() {
        switch (kind) {
            case 0:
                dashboard.checkPopups();
                break;
            case 1: {
                int videoChips = My_Prefrence_Data.getVideoChips();
                // The message uses the amount read just before, so the text and the credit always
                // agree. For example, 200 video chips on 1,000 stored leaves 1,200.
                this.dashboard.gameManager.showChoiceDialog(this.dashboard, "Reward Bonus", videoChips + " Chips Rewarded!\nWatch Again & Get More Rewards!!", "OK", "", false, new ActionTask(this, 4));
                My_Prefrence_Data.setChips(My_Prefrence_Data.getChips() + videoChips);
            }
            break;


            default:
                DecimalFormat format = DialogHelper.numberFormat;
                this.dashboard.gameManager.logAnalyticsEvent(StringUtils.u("Get Reward video ").append(My_Prefrence_Data.getVideoChips()).toString());

                // coinsTarget takes the new total before it is saved, so the game manager and
                // preferences hold the same number. For example, 1,000 stored plus 200 video chips
                // gives 1,200 in both.
                this.dashboard.gameManager.coinsTarget = My_Prefrence_Data.getChips() + My_Prefrence_Data.getVideoChips();
                My_Prefrence_Data.setChips(this.dashboard.gameManager.coinsTarget);

                this.dashboard.gameManager.logAnalyticsEvent("Dashboard Screen Video");

                DialogHelper manager = this.dashboard.gameManager;
                DashBoard board = this.dashboard;
                // The ### placeholder in the resource string is replaced with the video chip
                // amount.
                String str = this.dashboard.getResources().getString(R.string._500_nchips_added).replace("###", StringUtils.u("").append(My_Prefrence_Data.getVideoChips()).toString());
                ActionTask callback = new ActionTask(this, 3);
                manager.getClass();
                Typeface roboto = Typeface.createFromAsset(board.getApplicationContext().getAssets(), "font/roboto_black.ttf");
                // Any earlier secondary dialog is cancelled if it is showing, then dropped before
                // the new one is created, so the manager holds at most one at a time.
                if (manager.secondaryDialog != null) {
                    if (manager.secondaryDialog.isShowing()) {
                        manager.secondaryDialog.cancel();
                    }

                    manager.secondaryDialog = null;
                }

                manager.secondaryDialog = new Dialog(board, R.style.Theme_Transparent_FreeChipsDialog);
                FreeChipBindingBase b = (FreeChipBindingBase) androidx.databinding.DataBindingUtil.b(LayoutInflater.from(board.getApplicationContext()), R.layout.free_video_chips_dialog, null);
                // Feature id 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                // setContentView.
                manager.secondaryDialog.requestWindowFeature(1);
                manager.secondaryDialog.setContentView(b.root);
                manager.secondaryDialog.setCancelable(true);

                // One animation object is shared by both button listeners. It fades a view from
                // full to half opacity.
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);

                b.freeChipLabel.setTypeface(roboto);
                b.watchAgainText.setTypeface(roboto);
                b.rs100Text.setTypeface(roboto);
                b.rs100Text.setTypeface(roboto);
                b.rs200Text.setTypeface(roboto);
                b.rs400Text.setTypeface(roboto);
                b.rs600Text.setTypeface(roboto);
                b.rs800Text.setTypeface(roboto);
                b.seekBar.setProgress(20);
                b.seekBar.setOnTouchListener(new com.applovin.impl.adview.r_2(1));

                b.freeChipLabel.setText(str);
                // With the count set to 20, the text stays visible. The following check hides it
                // only when the parsed count is zero or less.
                b.videoCountText.setText(String.valueOf(20));
                if (Integer.parseInt(b.videoCountText.getText().toString()) <= 0) {
                    b.videoCountText.setVisibility(View.GONE);
                }

                // The two subscriptions differ only in the last argument: 0 for the watch button
                // and 1 for the close button.
                ViewClicks.of(b.watchVideoButton).subscribe(new AnimatedClickListener2(manager, b, alphaAnimation, callback, 0));

                ViewClicks.of(b.closeButton).subscribe(new AnimatedClickListener2(manager, b, alphaAnimation, callback, 1));

                // The dialog is shown only while the dashboard is not finishing, because attaching
                // a window to a closing activity can fail.
                if (!board.isFinishing()) {

                    DialogHelper.showFullscreenDialog(board, manager.secondaryDialog);
                }


        }
    }
}
