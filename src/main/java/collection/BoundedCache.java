package collection;

import androidx.collection.LruCache;

/**
 * A least-recently-used cache of the given size.
 */
public class BoundedCache extends LruCache {
    public BoundedCache(int maxSize) {
        super(maxSize);
    }
}
