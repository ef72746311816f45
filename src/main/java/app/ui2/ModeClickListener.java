/*
 * Handles a dialog button click whose mode picks the callback method. Every mode animates the
 * stored view, plays the click sound and dismisses the helper's current dialog. Then mode 0 calls
 * onNegative, mode 1 calls nothing and any other mode calls onNeutral.
 */
package app.ui2;

import android.view.View;
import android.view.animation.Animation;

import com.welritia.utils.MagicTextView;

import app.task.BaseAction;
import app.sound.SoundManager;

public final class ModeClickListener implements View.OnClickListener {
    public final int mode;
    public final DialogHelper helper;
    public final MagicTextView view;
    public final Animation animation;
    public final SoundManager sounds;
    public final BaseAction callback;

    public ModeClickListener(DialogHelper helper, MagicTextView view, Animation animation, SoundManager sounds, BaseAction callback, int mode) {
        this.mode = mode;
        this.helper = helper;
        this.view = view;
        this.animation = animation;
        this.sounds = sounds;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        switch(mode) {
            case 0:
                // getClass throws NullPointerException when helper or sounds is null, before any
                // effect.
                helper.getClass();
                this.view.startAnimation(animation);
                sounds.getClass();
                SoundManager.playClickSound();
                DialogHelper.dismissDialogSafely(helper.currentDialog);
                if (callback != null) {
                    callback.onNegative();
                }
            break;
            case 1:
                helper.getClass();
                this.view.startAnimation(animation);
                sounds.getClass();
                SoundManager.playClickSound();
                DialogHelper.dismissDialogSafely(helper.currentDialog);
            // Mode 1 never calls the callback, even when one was given.
            break;
            default:
                helper.getClass();
                this.view.startAnimation(animation);
                sounds.getClass();
                SoundManager.playClickSound();
                DialogHelper.dismissDialogSafely(helper.currentDialog);
                if (callback != null) {
                    callback.onNeutral();
                }
            break;
        }
    }
}
