/*
 * Listens to Glide image loads on the play screen. Failed loads are ignored. A ready image makes
 * the avatar view visible unless kind is 0. Both callbacks return false, so Glide still delivers
 * the image or the error to its target.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.welritia.ginrummyoffline.PlayScreen2;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class PlayScreenImageListener implements RequestListener {
    public final int kind;
    public final PlayScreen2 screen;

    public PlayScreenImageListener(PlayScreen2 screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object obj, Target target, boolean isFirstResource) {
        switch (kind) {
            case 0: {
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource source, boolean z) {
        // The inner switch tests the same kind as the outer one, so only kind 0 skips the
        // visibility change. For example, kind 1 goes to the outer default, then to the inner
        // default, and shows avatarView.
        int i = kind;
        switch (i) {
            case 0: {
                Drawable drawable = (Drawable) obj;
                switch (i) {
                    case 0: {
                        return false;
                    }
                    default: {
                        // 0 is View.VISIBLE.
                        screen.avatarView.setVisibility(0);
                        return false;
                    }
                }
            }
            default: {
                Drawable drawable2 = (Drawable) obj;
                switch (i) {
                    case 0: {
                        return false;
                    }
                    default: {
                        screen.avatarView.setVisibility(0);
                        return false;
                    }
                }
            }
        }
    }
}
