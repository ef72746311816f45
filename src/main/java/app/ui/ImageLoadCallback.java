/*
 * Listens to Glide image loads for the banner and profile screens, with kind choosing the screen.
 * For kinds 0 and 1, a failed load closes the banner activity. Any other kind hides the profile
 * view when a load fails and shows it again once an image is ready. Every callback returns false,
 * so Glide still delivers the image or the error to the target itself.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.welritia.ginrummyoffline.Activity_Profile;
import com.welritia.ginrummyoffline.Banner_activity;
import com.welritia.ginrummyoffline.BaseActivity;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.Objects;

public final class ImageLoadCallback implements RequestListener {
    public final int kind;
    public final BaseActivity activity;

    public ImageLoadCallback(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object obj, Target target, boolean isFirstResource) {
        switch (kind) {
            case 0: {
                exception.toString();
                Objects.toString(obj);
                Objects.toString(target);
                ((Banner_activity) activity).finish();
                return false;
            }
            case 1: {
                ((Banner_activity) activity).finish();
                return false;
            }
            default: {
                ((Activity_Profile) activity).binding.profileView.setVisibility(8);
                return false;
            }
        }
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource source, boolean z) {
        switch (kind) {
            case 0: {
                Drawable drawable = (Drawable) obj;
                // The cast requires the loaded resource to be a Drawable; the drawable itself goes
                // unused, and only the visibility call in showLoadingSpinner has an effect.
                showLoadingSpinner();
                return false;
            }
            case 1: {
                Drawable drawable2 = (Drawable) obj;
                showLoadingSpinner();
                return false;
            }
            default: {
                Drawable drawable3 = (Drawable) obj;
                showLoadingSpinner();
                return false;
            }
        }
    }

    public final boolean showLoadingSpinner() {
        switch (kind) {
            case 0: {
                return false;
            }
            case 1: {
                return false;
            }
            default: {
                ((Activity_Profile) activity).binding.profileView.setVisibility(0);
                return false;
            }
        }
    }
}
