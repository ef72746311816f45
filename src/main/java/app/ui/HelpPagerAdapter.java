/*
 * Feeds the help screen's pager one page per drawable in pageImages, eight in total. Each page is
 * a new ImageView added to the container when instantiated and removed when destroyed. That view
 * is also returned as the page key, which is why isViewFromObject compares by identity.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import com.welritia.ginrummyoffline.Activity_Help;
import com.welritia.ginrummyoffline.R;

public final class  HelpPagerAdapter extends PagerAdapter {
    public final Activity_Help activity;
    public int pageImages[]={R.drawable.halp1,R.drawable.halp2,R.drawable.halp3,R.drawable.halp4,R.drawable.halp5,R.drawable.halp6,R.drawable.halp7,R.drawable.halp8};

     public HelpPagerAdapter(Activity_Help activity) {
         this.activity = activity;
    }

    @Override
    public int getCount() {
        // The page count follows the array length, so adding a drawable adds a page.
        return pageImages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    // one full-size image per help page
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(activity);
        page.setImageResource(pageImages[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
