// Compile-only stand-in for a Facebook SDK internal (not served): AccessTokenManager; c is the current token, c(token, save) stores one.
package o4;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class h_2 {
    public static y3.h_2 f;

    public b_2 c;
    public AtomicBoolean d = new AtomicBoolean(false);

    public abstract void a(a_2 callback);

    public abstract void c(b_2 token, boolean save);
}
