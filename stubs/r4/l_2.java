// Compile-only stand-in for a Facebook SDK internal (not served): the suggested-events retry queue (a, b codes, e retry count).
package r4;

import java.util.ArrayList;
import java.util.List;

public final class l_2 {
    public static Integer[] a = {};
    public static Integer[] b = {};
    public static int e;
    private static final List events = new ArrayList();

    public static List b() {
        return events;
    }
}
