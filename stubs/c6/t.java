// Compile-only stand-in for a Google datatransport internal (not served): TransportRuntime; d is its uploader.
package c6;

public abstract class t {
    public Uploader d;

    public static t a() {
        return null;
    }

    public abstract static class Uploader {
        public abstract void a(l_2 transportContext, int attemptNumber);
    }
}
