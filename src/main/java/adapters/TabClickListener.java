package adapters;

import android.view.View;
import android.widget.ImageView;

import com.welritia.ginrummyoffline.Activity_Help;
import com.welritia.ginrummyoffline.DashBoard;

/** A pager tab dot: shows the page in its tag. Kind 1 is the help pager, 2 the lobby banner pager. */
public final class TabClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final ImageView tab;

    public TabClickListener(int kind, Object owner, ImageView tab) {
        this.kind = kind;
        this.owner = owner;
        this.tab = tab;
    }

    @Override
    public final void onClick(View view) {
        int page = (Integer) tab.getTag();
        if (kind == 1) {
            ((Activity_Help) owner).pager.setCurrentItem(page, true);
        } else {
            ((DashBoard) owner).bannerPager.setCurrentItem(page, true);
        }
    }
}
