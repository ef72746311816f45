/*
 * Returns a bitmap's byte size as getAllocationByteCount, which can exceed its pixel size when the
 * bitmap is reused.
 */
package bitmaputil;

import android.graphics.Bitmap;

/**
 * Glide Util.getBitmapByteSize.
 */
public final class BitmapSizes {
    public static int byteSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
