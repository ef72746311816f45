/*
 * Glide request listener that hides a store row's loading spinner once its image is ready. The
 * mode picks the holder type to cast to: 0 for BadgeViewHolder, 1 for RowViewHolder and anything
 * else for ItemViewHolder. Both callbacks return false, so Glide still delivers the image or error
 * to the target itself. A failed load leaves the spinner showing.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener {
    public final int mode;
    public final RecyclerView.ViewHolder holder;

    public ImageLoadListener(RecyclerView.ViewHolder holder, int m) {
        this.mode = m;
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable imageDrawable = (Drawable) resource;
        return hideLoader();
    }

    /**
     * The holder passed in must match the mode, or the cast throws ClassCastException.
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
