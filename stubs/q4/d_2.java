// Compile-only stand-in for a Facebook SDK internal (not served): a codeless view listener (b = process a view).
package q4;

public abstract class d_2 {
    public static y3.n_2 g;

    public abstract void b(android.view.View view);
}
