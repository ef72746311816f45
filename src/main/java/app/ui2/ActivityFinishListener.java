/*
 * Glide request listener whose behavior is set by an integer kind fixed at construction. For kinds
 * 0, 1 and 2, both callbacks only return false, so Glide keeps its default handling of a loaded or
 * failed image. Any other kind also finishes the More_Games activity, reached through the held
 * ActivityHolder, when the load fails.
 */
package app.ui2;

import android.graphics.drawable.Drawable;

import com.welritia.ginrummyoffline.More_Games;
import app.common.ActivityHolder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ActivityFinishListener implements RequestListener {
    /**
     * Picks the branch in both callbacks; any value outside 0 to 2 takes the default branch.
     */
    public final int kind;
    public final Object target;

    public ActivityFinishListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onLoadFailed(GlideException imageRequest, Object model, Target dataSource, boolean isFirstResource) {
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                return false;
            case 2:
                return false;
            default:
                ((More_Games) ((ActivityHolder) this.target).host.target).finish();
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target dataSource, DataSource errorInfo, boolean isFirstResource) {
        switch (this.kind) {
            case 0: {
                Drawable drawable = (Drawable) resource;
                return false;
            }
            case 1: {
                Drawable drawable = (Drawable) resource;
                return false;
            }
            case 2: {
                Drawable drawable = (Drawable) resource;
                return false;
            }
            default: {
                Drawable drawable = (Drawable) resource;
                return false;
            }
        }
    }
}
