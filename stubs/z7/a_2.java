// Compile-only stand-in for a Firebase components internal (not served): CustomThreadFactory (d priority, f thread policy).
package z7;

import android.os.StrictMode;

public final class a_2 {
    public int d;
    public StrictMode.ThreadPolicy f;
}
