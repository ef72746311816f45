package app.ui;

import android.graphics.drawable.Drawable;

import com.welritia.ginrummyoffline.PlayScreen2;
import i4.f;
import j4.g_2;
import s3.a_2;
import u3.b0_2;

/**
 * Both kinds do nothing on failure. On success, only non-zero kinds make the avatar view visible.
 */
public final class PlayScreenImageListener implements f {
    public final int kind;
    public final PlayScreen2 screen;

    public PlayScreenImageListener(PlayScreen2 screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void a(b0_2 exception, Object obj, g_2 target) {
        switch (kind) {
            case 0: {
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void b(Object obj, Object obj2, g_2 target, a_2 source, boolean z) {
        // The inner switch repeats the test on the same kind. Kind 0 therefore always returns
        // without change, and every other kind shows the avatar (0 is View.VISIBLE).
        int i = kind;
        switch (i) {
            case 0: {
                Drawable drawable = (Drawable) obj;
                switch (i) {
                    case 0: {
                        return;
                    }
                    default: {
                        screen.avatarView.setVisibility(0);
                        return;
                    }
                }
            }
            default: {
                Drawable drawable2 = (Drawable) obj;
                switch (i) {
                    case 0: {
                        return;
                    }
                    default: {
                        screen.avatarView.setVisibility(0);
                        return;
                    }
                }
            }
        }
    }
}
