package bitmappool;

import android.graphics.Bitmap;

/**
 * Glide AttributeStrategy.Key: a bitmap's width, height and config.
 */
public final class AttributeKey {
    public int width;
    public int height;
    public Bitmap.Config config;
}
