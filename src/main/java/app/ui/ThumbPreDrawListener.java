/*
 * Before the next draw, makes the seek bar's thumb the button drawable scaled to a square sized
 * from screen height, then unregisters itself.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;
import android.widget.AbsSeekBar;

import com.welritia.ginrummyoffline.PrivateTable;
import com.welritia.ginrummyoffline.R;

public final class ThumbPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final PrivateTable table;

    public ThumbPreDrawListener(PrivateTable privateTable) {
        this.table = privateTable;
    }

    @Override
    public final boolean onPreDraw() {
        try {
            PrivateTable privateTable = this.table;
            // The side is screenHeight*40/720 px, so a 1080 px screen gives a 60 px thumb.
            int size = privateTable.gameData.screenHeight * 40 / 720;
            Resources resources = privateTable.getResources();
            Bitmap bitmap = Bitmap.createScaledBitmap(((BitmapDrawable) resources.getDrawable(R.drawable.button))
                    .getBitmap(), size, size, true);
            Drawable drawable = new BitmapDrawable(resources, bitmap);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            AbsSeekBar seekBar = this.table.binding.seekBar;
            // If seekBar is null, the listener is not removed and runs again on the next pre-draw
            // pass.
            if (seekBar != null) {
                seekBar.setThumb(drawable);
                this.table.binding.seekBar.getViewTreeObserver().removeOnPreDrawListener(this);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Always returns true, so the pending draw goes ahead.
        return true;
    }
}
