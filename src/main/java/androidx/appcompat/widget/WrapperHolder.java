package androidx.appcompat.widget;

/** Carries the holder a chip-flight step (ViewActionRunnable kinds 0, 3, 5, 6, 7) works on. */
public final class WrapperHolder {
    public final Object target;

    public WrapperHolder(Object target) {
        this.target = target;
    }
}
