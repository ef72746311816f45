package bitmapres;

import android.graphics.Bitmap;

import bitmappool.BitmapRecycler;

/**
 * Glide BitmapResource: a bitmap and the pool it goes back to.
 */
public final class PooledBitmap {
    public final Bitmap bitmap;
    public final BitmapRecycler pool;

    public PooledBitmap(Bitmap bitmap, BitmapRecycler pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }
}
