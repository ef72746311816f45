// Compile-only stand-in for a Facebook SDK internal (not served): the token-refresh result (b token, c expires at, d expires in, e data access expiration, f graph domain).
package m0;

public final class e_2 {
    public Object b;
    public int c;
    public int d;
    public Object e;
    public Object f;
}
