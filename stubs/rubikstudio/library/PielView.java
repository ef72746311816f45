// Stands in for the rubikstudio LuckyWheel library's PielView: no drawing or spin, a rotate reports its target slot at once.
package rubikstudio.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PielView extends View {
    public PieRotateListener listener;
    public int targetIndex = -1;

    public PielView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** rotateTo(index, rotation, startSlow) under its shrunk name. */
    public void a(int index, int rotation, boolean startSlow) {
        targetIndex = index;
        if (listener != null) listener.rotateDone(index);
    }

    public interface PieRotateListener {
        void rotateDone(int index);
    }
}
