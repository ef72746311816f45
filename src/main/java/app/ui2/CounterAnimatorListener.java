/*
 * Sets a text view to a formatted count on every frame of a ValueAnimator, scaling the animated
 * value by percent / 100 and adding it to base in modes 0 and 1 or subtracting it from base in any
 * other mode.
 */
package app.ui2;

import android.animation.ValueAnimator;

import com.welritia.utils.MagicTextView;

public final class CounterAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final DialogHelper helper;
    public final long percent;
    public final MagicTextView view;
    public final long base;

    public CounterAnimatorListener(DialogHelper helper, long percent, MagicTextView view, long base, int mode) {
        this.mode = mode;
        this.helper = helper;
        this.percent = percent;
        this.view = view;
        this.base = base;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch(mode) {
            case 0:
                helper.getClass();
                // The value is parsed from its string, so it must be a whole number (a float such
                // as 1.5 throws NumberFormatException); int times long gives long and the division
                // truncates: value 50, percent 20, base 1000 gives 1010 here and 990 in the
                // default branch.
                view.setText(DialogHelper.formatAmount(Integer.valueOf(animation.getAnimatedValue().toString()) * percent / 100L + base));
            break;
            case 1:
                helper.getClass();
                view.setText(DialogHelper.formatAmount(Integer.valueOf(animation.getAnimatedValue().toString()) * percent / 100L + base));
            break;
            default:
                helper.getClass();
                view.setText(DialogHelper.formatAmount(base - Integer.valueOf(animation.getAnimatedValue().toString()) * percent / 100L));
            break;
        }
    }
}
