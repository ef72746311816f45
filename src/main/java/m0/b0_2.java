package m0;

import android.view.View;

/**
 * Runnable posted after DialogHelper.fadeOutView; kind 1 fades the view back to full opacity.
 */
public final class b0_2 implements Runnable {
    public final View view;
    public final int kind;

    public b0_2(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        view.animate().alpha(1.0f).setDuration(150L).start();
    }
}
