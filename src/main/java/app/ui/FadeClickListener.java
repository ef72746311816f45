package app.ui;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;

import com.welritia.utils.MagicTextView;

import app.ui2.DialogHelper;
import app.task.BaseAction;
import app.sound.SoundManager;

/**
 * Click listener that plays an animation on a view together with the click sound.
 * The switch on {@code mode} inside {@link #onClick(View)} decides what follows:
 * <ul>
 *   <li>{@link #START_ANIM_DUAL_ACTION} — runs the follow-up action, if any.</li>
 *   <li>{@link #START_ANIM_DISMISS_SELF} — dismisses the helper's current dialog.</li>
 *   <li>{@link #CANCEL_AND_EXTEND} — dismisses the helper's pending dialog and runs
 *       {@code System#gc()}.</li>
 * </ul>
 */
public final class FadeClickListener implements View.OnClickListener {
    /** Animates the view and runs the follow-up action. */
    public static final int START_ANIM_DUAL_ACTION = 0;
    /** Animates the view and dismisses the helper's current dialog. */
    public static final int START_ANIM_DISMISS_SELF = 1;
    /** Animates the button and dismisses the helper's pending dialog. */
    public static final int CANCEL_AND_EXTEND = 2;

    /**
     * Field roles depend on the constructor: in mode 1 extra holds the DialogHelper, while in mode
     * 2 target does.
     */
    public final Object target;
    public final Object content;
    public final Object extra;
    public final SoundManager helper;
    public final int mode;

    /**
     * Sets mode 0; extra may be null, in which case a click only animates and plays the sound.
     */
    public FadeClickListener(MagicTextView target, Animation content, SoundManager helper, ActionTask extra) {
        this.mode = START_ANIM_DUAL_ACTION;
        this.target = target;
        this.content = content;
        this.helper = helper;
        this.extra = extra;
    }

    /**
     * Parameter names do not match fields: the DialogHelper goes to extra, the text view to
     * target, the animation to content and the sound manager to helper.
     */
    public FadeClickListener(DialogHelper target, MagicTextView content, Animation helper, SoundManager extra) {
        this.mode = START_ANIM_DISMISS_SELF;
        this.extra = target;
        this.target = content;
        this.content = helper;
        this.helper = extra;
    }

    /**
     * Here target is the DialogHelper, content the button and extra the fade.
     */
    public FadeClickListener(DialogHelper target, SoundManager content, Button helper, AlphaAnimation extra) {
        this.mode = CANCEL_AND_EXTEND;
        this.target = target;
        this.helper = content;
        this.content = helper;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        DialogHelper dialogHelper;
        // Mode is only set by the constructors, so it is always 0, 1 or 2 and the default branch
        // is CANCEL_AND_EXTEND.
        switch (this.mode) {
            case START_ANIM_DUAL_ACTION: {
                BaseAction action = (BaseAction) this.extra;
                ((MagicTextView) this.target).startAnimation((Animation) this.content);
                // Throws NullPointerException when helper is null, after the animation has already
                // started.
                this.helper.getClass();
                SoundManager.playClickSound();
                if (action != null) {
                    action.onNegative();
                    return;
                }
                return;
            }
            case START_ANIM_DISMISS_SELF: {
                dialogHelper = (DialogHelper) this.extra;
                // Throws before the animation starts when the DialogHelper is null.
                dialogHelper.getClass();
                ((MagicTextView) this.target).startAnimation((Animation) this.content);
                this.helper.getClass();
                SoundManager.playClickSound();
                DialogHelper.dismissDialogSafely(dialogHelper.currentDialog);
                return;
            }
            default: {
                dialogHelper = (DialogHelper) this.target;
                dialogHelper.getClass();
                this.helper.getClass();
                SoundManager.playClickSound();
                ((Button) this.content).startAnimation((AlphaAnimation) this.extra);
                DialogHelper.dismissDialogSafely(dialogHelper.pendingDialog);
                System.gc();
                return;
            }
        }
    }
}
