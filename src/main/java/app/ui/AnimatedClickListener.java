/*
 * Handles taps on dialog buttons. Each tap plays the click sound and runs an animation on the
 * given text view, then dismisses a dialog. The mode picks what else happens: modes 0–2 serve a
 * tutorial dialog and may call a follow-up action. The default path, reached by mode 3 from the
 * first constructor, logs a rate event and dismisses a helper's pending dialog.
 */
package app.ui;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.welritia.ginrummyoffline.Round_Tut;
import com.welritia.utils.MagicTextView;

import app.ui2.DialogHelper;
import app.task.BaseAction;
import app.sound.SoundManager;

public final class AnimatedClickListener implements View.OnClickListener {
   /**
    * Holds a Round_Tut for modes 0–2 or a DialogHelper for the default path, and onClick casts it
    * according to the mode.
    */
   public final Object context;
   /**
    * Holds the follow-up action for modes 0–2, or the label used in the rate event on the default
    * path; the action may be null, because both action branches check for it.
    */
   public final Object listener;
   public final int mode;
   public final SoundManager helper;
   public final Animation animation;
   public final MagicTextView view;

   public AnimatedClickListener(DialogHelper dialogHelper, SoundManager soundManager, MagicTextView textView, AlphaAnimation fadeAnimation, String label) {
      this.mode = 3;
      this.context = dialogHelper;
      this.helper = soundManager;
      this.view = textView;
      this.animation = fadeAnimation;
      this.listener = label;
   }

   /**
    * The mode should be 0, 1 or 2, because any other value reaches the default branch, which casts
    * the context to DialogHelper.
    */
   public AnimatedClickListener(Round_Tut tutorial, MagicTextView textView, Animation clickAnimation, SoundManager soundManager, ActionTask action, int mode) {
      this.mode = mode;
      this.context = tutorial;
      this.view = textView;
      this.animation = clickAnimation;
      this.helper = soundManager;
      this.listener = action;
   }

   @Override
   public final void onClick(View clicked) {
      switch(this.mode) {
      case 0: {
         Round_Tut tutorial = (Round_Tut)this.context;
         BaseAction action = (BaseAction)this.listener;
         this.view.startAnimation(this.animation);
         // getClass throws NullPointerException if no sound manager was passed, before the static
         // click sound plays.
         this.helper.getClass();
         SoundManager.playClickSound();
         DialogHelper.dismissDialogSafely(tutorial.dialog);
         if (action != null) {
            // Mode 0 gives the positive answer and mode 2 the negative one, while mode 1 only
            // dismisses the dialog.
            action.onPositive();
         }
         break;
      }
      case 1: {
         Round_Tut tutorial = (Round_Tut)this.context;
         this.view.startAnimation(this.animation);
         this.helper.getClass();
         SoundManager.playClickSound();
         DialogHelper.dismissDialogSafely(tutorial.dialog);
         break;
      }
      case 2: {
         Round_Tut tutorial = (Round_Tut)this.context;
         BaseAction action = (BaseAction)this.listener;
         this.view.startAnimation(this.animation);
         this.helper.getClass();
         SoundManager.playClickSound();
         DialogHelper.dismissDialogSafely(tutorial.dialog);
         if (action != null) {
            action.onNegative();
         }
         break;
      }
      default: {
         DialogHelper dialogHelper = (DialogHelper)this.context;
         AlphaAnimation fade = (AlphaAnimation)this.animation;
         String label = (String)this.listener;
         dialogHelper.getClass();
         this.helper.getClass();
         SoundManager.playClickSound();
         this.view.startAnimation(fade);
         // For a label of "Main", the logged event is "Main Rate Never".
         dialogHelper.logAnalyticsEvent(label + " Rate Never");
         DialogHelper.dismissDialogSafely(dialogHelper.pendingDialog);
         System.gc();
      }
      }

   }
}
