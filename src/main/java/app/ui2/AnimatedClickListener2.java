/*
 * Click handler for the watch-video and close buttons of a free-chip dialog binding. Mode 0
 * animates the watch-video button and forwards to the callback's onIconClick. Any other mode
 * animates the close button and forwards to onCloseClick. Both paths share the owner
 * DialogHelper's lastShownAt timestamp as a 500 ms debounce, so an accepted tap on either button
 * also blocks the other.
 */
package app.ui2;

import android.os.SystemClock;
import android.view.View;
import android.view.animation.AlphaAnimation;

import app.task.BaseAction;
import app.databinding.FreeChipBindingBase;
import app.ui.ActionTask;

public final class AnimatedClickListener2 implements View.OnClickListener {
    public final int mode;
    public final DialogHelper owner;
    public final FreeChipBindingBase holder;
    public final AlphaAnimation animation;
    public final BaseAction callback;

    public AnimatedClickListener2(DialogHelper dialogHelper, FreeChipBindingBase freeChipBindingBase, AlphaAnimation alphaAnimation, ActionTask actionTask, int i) {
        this.mode = i;
        this.owner = dialogHelper;
        this.holder = freeChipBindingBase;
        this.animation = alphaAnimation;
        this.callback = actionTask;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                DialogHelper dialogHelper = this.owner;
                FreeChipBindingBase freeChipBindingBase = this.holder;
                AlphaAnimation alphaAnimation = this.animation;
                BaseAction baseAction = this.callback;
                // The animation starts on every tap, including a tap that the debounce below then
                // ignores.
                freeChipBindingBase.watchVideoButton.startAnimation(alphaAnimation);
                // elapsedRealtime is monotonic, so wall-clock changes cannot affect the window.
                // For example, if the last tap was accepted at 10000 ms, a tap at 10300 is ignored
                // and one at 10500 passes.
                if (SystemClock.elapsedRealtime() >= dialogHelper.lastShownAt + 500) {
                    dialogHelper.lastShownAt = SystemClock.elapsedRealtime();
                    // The timestamp is updated before the null check, so an accepted tap still
                    // opens a new 500 ms window even when there is no callback.
                    if (baseAction != null) {
                        baseAction.onIconClick();
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                DialogHelper dialogHelper = this.owner;
                FreeChipBindingBase freeChipBindingBase = this.holder;
                AlphaAnimation alphaAnimation = this.animation;
                BaseAction baseAction = this.callback;
                freeChipBindingBase.closeButton.startAnimation(alphaAnimation);
                if (SystemClock.elapsedRealtime() >= dialogHelper.lastShownAt + 500) {
                    dialogHelper.lastShownAt = SystemClock.elapsedRealtime();
                    if (baseAction != null) {
                        baseAction.onCloseClick();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
