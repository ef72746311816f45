// Compile-only stand-in for a Firebase components internal (not served): DelegatingScheduledFuture's completer (h = set, i = setException).
package z7;

public abstract class g_2 {
    public abstract void h(Object result);

    public abstract void i(Exception e);
}
