package v3;

import android.graphics.Bitmap;

/**
 * A pool of reusable bitmaps for image decoding.
 */
public interface BitmapStore {
    void recycleBitmap(Bitmap bitmap);

    Bitmap allocateBitmap(int width, int height, Bitmap.Config config);

    Bitmap allocateNewBitmap(int width, int height, Bitmap.Config config);

    void trimToLevel(int level);

    void clear();
}
