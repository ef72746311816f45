/*
 * Runs when a chip's move animation ends and updates the play screen. It hides the chip view at
 * index and schedules a DelayedTask with the chip amount one second later, if the shared uiHandler
 * exists. It then shows the win amount as betAmount times betMultiplier. Only the listener for
 * index 0 also posts PlayTask code 18, so that follow-up is queued once per set of chips.
 */
package app.ui;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import app.task.DelayedTask;
import app.ui2.DialogHelper;
import com.welritia.ginrummyoffline.PlayScreen2;

public final class  ChipAnimationListener
        implements Animation.AnimationListener {

    public final PlayScreen2 screen;
    public final int index;
    public final int chips;

     public ChipAnimationListener(PlayScreen2 screen,int index , int chips) {
        this.screen = screen;
        this.index = index;
        this.chips = chips;
    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {

        screen.chipViews[index].setVisibility(View.INVISIBLE);
        if (PlayScreen2.uiHandler != null) {
            Handler handler = PlayScreen2.uiHandler;
            handler.postDelayed(new DelayedTask( chips , 5 , this), 1000);
        }

        // betAmount is cast to long before multiplying, so the product cannot overflow int. For
        // example, 50000 times 50000 gives 2,500,000,000.
        screen.winAmountText.setText(DialogHelper.formatAmount((long) screen.betAmount * screen.betMultiplier));
        screen.winAmountText.setVisibility(View.VISIBLE);
        screen.winAmountIcon.setVisibility(View.VISIBLE);
        if (index == 0) {
            screen.getClass();
            new Handler().postDelayed(new PlayTask(screen, 18), 1000L);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }
}
