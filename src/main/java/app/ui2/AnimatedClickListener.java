/*
 * Handles a dialog button click by animating the label, playing the click sound, dismissing the
 * helper's current dialog and then calling the callback's onPositive, so the callback runs after
 * the dialog is dismissed. When the button's expected text equals the Collect string and the
 * network is connected, it also calls FeedbackHelper.syncData.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;

import com.welritia.ginrummyoffline.R;
import com.welritia.utils.MagicTextView;

import app.task.BaseAction;
import app.feedback.FeedbackHelper;
import app.sound.SoundManager;

public final class AnimatedClickListener implements View.OnClickListener {
    public final DialogHelper helper;
    public final MagicTextView label;
    public final Animation animation;
    public final SoundManager sounds;
    public final BaseAction callback;
    public final String expectedText;
    public final Activity activity;

    public AnimatedClickListener(DialogHelper helper, MagicTextView label, Animation animation, SoundManager sounds, BaseAction callback, String expectedText, Activity activity) {
        this.helper = helper;
        this.label = label;
        this.animation = animation;
        this.sounds = sounds;
        this.callback = callback;
        this.expectedText = expectedText;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The getClass calls throw NullPointerException when helper or sounds is null, before
        // anything else happens.
        helper.getClass();
        label.startAnimation(animation);
        sounds.getClass();
        SoundManager.playClickSound();
        DialogHelper.dismissDialogSafely(helper.currentDialog);
        if (callback != null) {
            callback.onPositive();
        }
        // Compared with the localized resource string, so expectedText must come from the same
        // resource; a null expectedText throws here.
        if (expectedText.equals(activity.getResources().getString(R.string.Collect)) && DialogHelper.isNetworkConnected(activity)) {
            FeedbackHelper.syncData();
        }
    }
}
