/*
 * Keeps the help screen's tab indicators and arrows in step with the pager. On each page change it
 * deselects every tab, selects the tab at the new position, and sets the previous and next arrows
 * by whether the page is first, last or in between.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.welritia.ginrummyoffline.Activity_Help;
import androidx.viewpager.widget.ViewPager;

public final class HelpPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final Activity_Help activity;

    public HelpPageListener(Activity_Help activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        for (AppCompatImageView view : this.activity.tabViews) {
            view.setSelected(false);
        }

        // The size check skips selection when there are fewer tab views than pages, which avoids
        // an out-of-range get.
        if (this.activity.tabViews.size() > position) {
            this.activity.tabViews.get(position).setSelected(true);
        }

        if (position == 0) {
            this.activity.prevArrow.setVisibility(View.INVISIBLE);
            this.activity.nextArrow.setVisibility(View.VISIBLE);
        } else if (position == ((HelpPagerAdapter) this.activity.pager.getAdapter()).pageImages.length - 1) {
            this.activity.prevArrow.setVisibility(View.VISIBLE);
            this.activity.nextArrow.setVisibility(View.INVISIBLE);
        } else {
            this.activity.prevArrow.setVisibility(View.VISIBLE);
            this.activity.nextArrow.setVisibility(View.VISIBLE);
        }

    }
}
