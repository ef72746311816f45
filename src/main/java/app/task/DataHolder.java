package app.task;

/**
 * Holds one value handed around between screens (FeedbackHelper keeps the promo config here).
 */
public final class DataHolder {
    public Object data;

    public DataHolder(Object data) {
        this.data = data;
    }
}
