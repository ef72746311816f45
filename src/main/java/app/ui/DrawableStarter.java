/*
 * Wraps an AnimationDrawable as a Runnable so it can be posted and run later; whatever the mode
 * value, run simply starts the drawable.
 */
package app.ui;

import android.graphics.drawable.AnimationDrawable;

public final class DrawableStarter implements Runnable {

    public final AnimationDrawable drawable;
    public final int mode;

    public DrawableStarter(AnimationDrawable drawable, int mode) {
        this.mode = mode;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default:
                drawable.start();
                break;
        }
    }
}
