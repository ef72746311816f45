/*
 * Click handler for the rating prompt's never choice. One click plays the click sound, starts the
 * label animation, dismisses the owner's pending dialog, logs an analytics event and stores the
 * rating flag.
 */
package app.ui;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.welritia.utils.MagicTextView;
import com.welritia.utils.My_Prefrence_Data;

import app.sound.SoundManager;
import app.ui2.DialogHelper;

/** "Never" on the rate-us prompt: closes it and marks the rating as given, so it is not asked again. */
public final class NeverAskClickListener implements View.OnClickListener {
    public final DialogHelper owner;
    public final SoundManager helper;
    public final MagicTextView label;
    public final AlphaAnimation animation;
    public final String title;

    /**
     * Everything the click needs is handed in at construction and kept in final fields.
     */
    public NeverAskClickListener(DialogHelper dialogHelper, SoundManager soundManager, MagicTextView magicTextView, AlphaAnimation alphaAnimation, String str) {
        this.owner = dialogHelper;
        this.helper = soundManager;
        this.label = magicTextView;
        this.animation = alphaAnimation;
        this.title = str;
    }

    @Override
    public final void onClick(View view) {
        SoundManager.playClickSound();
        label.startAnimation(animation);
        DialogHelper.dismissDialogSafely(owner.pendingDialog);
        // The event name is the title with " Never" appended, so a title of "Rate" logs "Rate
        // Never".
        owner.logAnalyticsEvent(title + " Never");
        My_Prefrence_Data.setRateGiven(true);
    }
}
