/*
 * Bitmap pool storage contract: put stores a bitmap, get finds one by width, height and config,
 * removeLast evicts, and logBitmap and getSize describe entries.
 */
package bitmappool;

import android.graphics.Bitmap;

/**
 * Glide LruPoolStrategy.
 */
public interface PoolStrategy {
    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap removeLast();

    String logBitmap(Bitmap bitmap);

    String logBitmap(int width, int height, Bitmap.Config config);

    int getSize(Bitmap bitmap);
}
