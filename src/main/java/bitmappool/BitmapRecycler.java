package bitmappool;

/**
 * Glide BitmapPool, as the recycler a pooled bitmap goes back to.
 */
public interface BitmapRecycler {
}
