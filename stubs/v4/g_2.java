// Compile-only stand-in for a Facebook SDK internal (not served): the in-app purchase logger (r pending skus, d = query them).
package v4;

import java.util.ArrayList;
import java.util.List;

public abstract class g_2 {
    public static y3.h_2 s;

    public List r = new ArrayList();

    public abstract void d(ArrayList skus, Runnable queryPurchaseHistoryRunnable);
}
