// Stands in for the rubikstudio LuckyWheel library's LuckyWheelView: a frame holding the wheel, which reports the chosen slot at once.
package rubikstudio.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LuckyWheelView extends FrameLayout implements PielView.PieRotateListener {
    // The wheel itself; the game reaches it under its shrunk name l.
    public final PielView l;
    public LuckyRoundItemSelectedListener listener;

    public LuckyWheelView(Context context) {
        this(context, null);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        l = new PielView(context, attrs);
        l.listener = this;
        addView(l, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void rotateDone(int index) {
        if (listener != null) listener.LuckyRoundItemSelected(index);
    }

    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }
}
