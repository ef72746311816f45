package bitmappool;

/**
 * Glide AttributeStrategy.KeyPool: hands out keys to fill.
 */
public final class AttributeKeyPool {
    public AttributeKeyPool(int kind) {
    }

    public Object obtain() {
        return new AttributeKey();
    }
}
