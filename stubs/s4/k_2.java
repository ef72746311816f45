// Compile-only stand-in for a Facebook SDK internal (not served): ViewIndexer (c timer, d last tree hash, b = send a request).
package s4;

import java.util.Timer;

public abstract class k_2 {
    public static String e = "ViewIndexer";

    public Timer c;
    public String d;

    public abstract void b(Object request, String treeHash);
}
