package app.ui;

import app.pager.BasePagerAdapter;
import com.welritia.ginrummyoffline.Activity_Help;
import com.welritia.ginrummyoffline.R;

public final class  HelpPagerAdapter extends BasePagerAdapter {
    public final Activity_Help activity;
    /**
     * Eight help page drawables. Each page is picked from this array by its index.
     */
    public int pageImages[]={R.drawable.halp1,R.drawable.halp2,R.drawable.halp3,R.drawable.halp4,R.drawable.halp5,R.drawable.halp6,R.drawable.halp7,R.drawable.halp8};

     public HelpPagerAdapter(Activity_Help activity) {
         this.activity = activity;
    }
}
