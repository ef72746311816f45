package androidx.lifecycle;

/**
 * LiveData under its shrunk name: d = observe, f = removeObserver.
 */
public abstract class b0_2 {
    public abstract void d(u_2 owner, e0_2 observer);

    public abstract void f(e0_2 observer);
}
