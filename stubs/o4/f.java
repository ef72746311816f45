// Compile-only stand-in for a Facebook SDK internal (not served): the token-refresh batch callback and the values it captured.
package o4;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class f implements h0_2 {
    public m0.e_2 a;
    public b_2 b;
    public AtomicBoolean c;
    public Set d;
    public Set e;
    public Set f;
    public h_2 g;
}
