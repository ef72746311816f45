package androidx.lifecycle;

/**
 * LifecycleOwner under its shrunk name.
 */
public interface u_2 extends LifecycleOwner {
}
