// Compile-only stand-in for a Firebase components internal (not served): LazySet (a pending providers, b resolved values).
package y7;

import java.util.Set;

public final class p_2 {
    public Set a;
    public Set b;
}
