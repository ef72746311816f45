package app.task;

import android.view.View;

import app.ui.ChipAnimationListener;
import com.welritia.ginrummyoffline.Real_HowPlay1;

/**
 * A delayed step picked by kind. Kind 5: after the ante chips reached the pot, the seat chips are
 * put away.
 */
public final class DelayedTask implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public DelayedTask(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5: {
                ChipAnimationListener listener = (ChipAnimationListener) target;
                listener.screen.userChipView.setVisibility(View.INVISIBLE);
                listener.screen.secondSeatChipView.setVisibility(View.INVISIBLE);
                listener.screen.thirdSeatChipView.setVisibility(View.INVISIBLE);
                break;
            }
            case 7:
                // Tutorial: the dropped card at index value flies to the open pile.
                ((Real_HowPlay1) target).animateCardToTarget(value, false);
                break;
            default:
                break;
        }
    }
}
