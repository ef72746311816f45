/*
 * Handles taps on the help screen's three buttons. Action 0 moves the pager back one page, action
 * 1 moves it forward one page, and any other value closes the activity. Each branch first calls
 * the feedback hook, then plays the shared press animation on its own button.
 */
package app.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.welritia.ginrummyoffline.Activity_Help;

public final class HelpNavigationListener implements View.OnClickListener {
    public final int action;
    public final Activity_Help helpActivity;

    public HelpNavigationListener(Activity_Help helpActivity, int action) {
        this.action = action;
        this.helpActivity = helpActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                this.helpActivity.buttonFeedback.onButtonPressed();
                this.helpActivity.previousButton.startAnimation(this.helpActivity.pressAnimation);
                ViewPager previousPager = this.helpActivity.viewPager;
                // On page 0 this asks for item -1. ViewPager clamps the index into range, so the
                // first page stays in place, and the same happens past the last page.
                previousPager.setCurrentItem(previousPager.getCurrentItem() - 1, true);
                break;
            case 1:
                this.helpActivity.buttonFeedback.onButtonPressed();
                this.helpActivity.nextButton.startAnimation(this.helpActivity.pressAnimation);
                ViewPager nextPager = this.helpActivity.viewPager;
                nextPager.setCurrentItem(nextPager.getCurrentItem() + 1, true);
                break;
            default:
                this.helpActivity.buttonFeedback.onButtonPressed();
                this.helpActivity.closeButton.startAnimation(this.helpActivity.pressAnimation);
                this.helpActivity.finish();
                break;
        }
    }
}
