package app.ui2;

import android.graphics.drawable.Drawable;

import com.welritia.ginrummyoffline.More_Games;
import holders.ActivityHolder;
import imaging.ResourceListener;
import loading.ErrorInfo;
import requests.ImageRequest;
import targets.DataSource;

/**
 * Image-load listener. Only kinds other than 0–2 react, and only on failure.
 */
public final class ActivityFinishListener implements ResourceListener {
    public final int kind;
    public final Object target;

    public ActivityFinishListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onLoadFailed(ImageRequest imageRequest, Object model, DataSource dataSource) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                ((More_Games) ((ActivityHolder) this.target).host.activity).finish();
                return;
        }
    }

    @Override
    public final void onResourceReady(Object resource, Object model, DataSource dataSource, ErrorInfo errorInfo, boolean isFirstResource) {
        // A successful load does nothing for any kind. The cast only checks that the resource is a
        // Drawable.
        switch (this.kind) {
            case 0: {
                Drawable drawable = (Drawable) resource;
                return;
            }
            case 1: {
                Drawable drawable = (Drawable) resource;
                return;
            }
            case 2: {
                Drawable drawable = (Drawable) resource;
                return;
            }
            default: {
                Drawable drawable = (Drawable) resource;
                return;
            }
        }
    }
}
