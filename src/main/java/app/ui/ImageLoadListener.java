package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageLoadListener implements i4.f {
    public final int mode;
    public final RecyclerView.ViewHolder holder;

    public ImageLoadListener(RecyclerView.ViewHolder holder, int m) {
        this.mode = m;
        this.holder = holder;
    }

    /**
     * Load failures are ignored, so the loader stays on screen.
     */
    @Override
    public void a(u3.b0_2 exception, Object model, j4.g_2 target) {
    }

    @Override
    public void b(Object resource, Object model, j4.g_2 target, s3.a_2 dataSource, boolean isFirstResource) {
        Drawable imageDrawable = (Drawable) resource;
        hideLoader();
    }

    /**
     * mode 0 expects a BadgeViewHolder, 1 a RowViewHolder and any other value an ItemViewHolder.
     * VipStoreAdapter passes 0 for cards, 1 for tables and 2 for themes.
     */
    public boolean hideLoader() {
        switch (mode) {
            case 0:
                ((BadgeViewHolder) holder).holderBinding.loader.setVisibility(View.GONE);
                break;
            case 1:
                ((RowViewHolder) holder).row.loader.setVisibility(View.GONE);
                break;
            default:
                ((ItemViewHolder) holder).row.loader.setVisibility(View.GONE);
                break;
        }
        return false;
    }
}
