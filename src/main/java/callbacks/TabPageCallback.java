/*
 * Page-change callback for a ViewPager2 that keeps a row of tab images in step with the pager:
 * each selection marks the tab at the new position as selected and clears the others.
 */
package callbacks;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.welritia.ginrummyoffline.DashBoard;

import java.util.ArrayList;

/** Marks the tab dot of the banner page shown in the try-more-games popup. */
public final class TabPageCallback extends ViewPager2.OnPageChangeCallback {
    public final DashBoard board;
    public final ArrayList<AppCompatImageView> tabs;

    public TabPageCallback(DashBoard board, ArrayList<AppCompatImageView> tabs) {
        this.board = board;
        this.tabs = tabs;
    }

    @Override
    public void onPageSelected(int position) {
        // A position beyond the end of the list leaves every tab unselected.
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == position);
        }
    }
}
