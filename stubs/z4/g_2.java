// Compile-only stand-in for a Facebook SDK internal (not served): the conversions-API gateway (c = send events).
package z4;

import java.util.List;

public abstract class g_2 {
    public static g_2 a;

    public abstract void c(d_2 type, String applicationId, List events);
}
