// Compile-only stand-in for a Facebook SDK internal (not served): GraphRequestBatch; f holds its callbacks.
package o4;

import java.util.ArrayList;

public class i0_2 {
    public ArrayList f = new ArrayList();
}
