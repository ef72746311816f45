/*
 * Handles two dashboard image buttons, chosen by kind. Both play the click sound and run the
 * board's click animation on the stored image. Kind 0 then shows a rewarded ad with a
 * DashBoardAdCallback of kind 1. Any other kind dismisses the board's out-of-chips dialog.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import com.welritia.ginrummyoffline.DashBoard;
import com.welritia.utils.GoogleAdsManager;

import app.ui2.DialogHelper;
import app.sound.SoundManager;

public final class DashBoardClickListener4 implements View.OnClickListener {
    // 0: show a rewarded ad, otherwise dismiss the out-of-chips dialog.
    public final int kind;
    public final DashBoard board;
    public final ImageView view;

    public DashBoardClickListener4(DashBoard dashBoard, ImageView imageView, int i) {
        this.kind = i;
        this.board = dashBoard;
        this.view = imageView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DashBoard dashBoard = this.board;
                // The image given at construction is animated, not the view argument passed to
                // onClick.
                View clickedView = this.view;
                // Calling getClass() here throws a NullPointerException when adManager is null,
                // before any sound or ad.
                dashBoard.adManager.getClass();
                SoundManager.playClick();
                clickedView.startAnimation(dashBoard.clickAnimation);
                GoogleAdsManager.getInstance().showRewardedAd(dashBoard, new DashBoardAdCallback(dashBoard, 1));
                return;
            default:
                DashBoard dashBoard2 = this.board;
                View closeView = this.view;
                dashBoard2.adManager.getClass();
                SoundManager.playClick();
                closeView.startAnimation(dashBoard2.clickAnimation);
                // Exceptions from the dismissal are printed and swallowed, so a failed dismiss
                // does not propagate out of the click handler.
                try {
                    DialogHelper.dismissDialogSafely(dashBoard2.outOfChipsDialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
