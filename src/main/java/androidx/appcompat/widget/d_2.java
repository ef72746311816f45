package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.welritia.ginrummyoffline.DailyBonus3;
import com.welritia.ginrummyoffline.DashBoard;
import com.welritia.ginrummyoffline.PlayScreen2;
import com.welritia.ginrummyoffline.RoundWinner;
import com.welritia.utils.My_Prefrence_Data;

import app.ui.AnimatorStarter;
import app.ui.ChipHolder;
import app.ui.DashboardHolder;
import app.ui.ViewActionRunnable;
import app.ui.WinnerAnimationStarter;
import app.ui2.DialogHelper;

/**
 * Listener of one flying chip; kind picks the screen: 3 daily bonus, 4 lobby magic box and special
 * bonus, 5 table magic box, 6 table winner chips, 7 round-winner magic box. target is the
 * AnimatorStarter (kind 6: WinnerAnimationStarter) that added it. The chip shows when its flight
 * starts; when the last chip of kinds 3, 4 and 5 lands, the reward (the starter's duration) is
 * credited. Kind 7 is credited by TweenUpdateListener, kind 6 by the table.
 */
public final class d_2 extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (kind == 6) {
            WinnerAnimationStarter starter = (WinnerAnimationStarter) target;
            starter.views[starter.index].setVisibility(View.VISIBLE);
            // The second chip flies only in a three-player game.
            if (starter.screen.playerCount == 3) {
                starter.altViews[starter.index].setVisibility(View.VISIBLE);
            }
            return;
        }
        AnimatorStarter starter = (AnimatorStarter) target;
        chips(starter)[starter.index].setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (kind == 6) {
            new Handler().post(new ViewActionRunnable(new WrapperHolder(new ChipHolder((WinnerAnimationStarter) target)), 6));
            return;
        }
        AnimatorStarter starter = (AnimatorStarter) target;
        // One credit per burst: only the last chip pays the whole reward.
        if (kind != 7 && starter.index == chips(starter).length - 1) {
            DialogHelper dialogHelper = DialogHelper.getInstance();
            dialogHelper.coinsTarget = My_Prefrence_Data.getChips() + starter.duration;
            My_Prefrence_Data.setChips(dialogHelper.coinsTarget);
            if (kind == 3) {
                ((DailyBonus3) starter.host).chipsText.setText(DialogHelper.formatAmount(My_Prefrence_Data.getChips()));
            } else if (kind == 4) {
                ((DashBoard) starter.host).viewModel.setChips(My_Prefrence_Data.getChips());
            }
        }
        // Restore step: 0 locks the daily bonus, 3/5/7 hide the chip and enable the buttons again.
        int step = kind == 3 ? 0 : kind == 4 ? 3 : kind;
        new Handler().post(new ViewActionRunnable(new WrapperHolder(new DashboardHolder(starter.host, starter.index)), step));
    }

    public final ImageView[] chips(AnimatorStarter starter) {
        switch (kind) {
            case 3:
                return ((DailyBonus3) starter.host).flyingChips;
            case 4:
                return ((DashBoard) starter.host).flyingChipViews;
            case 5:
                return ((PlayScreen2) starter.host).flyingChips;
            default:
                return ((RoundWinner) starter.host).flyingChips;
        }
    }
}
