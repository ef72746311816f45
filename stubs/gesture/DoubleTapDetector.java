// Compile-only stand-in for an unidentified outside library's double-tap helper (not served).
package gesture;

public abstract class DoubleTapDetector {
    public long lastTapTime;
    public boolean quickTap;

    public abstract void onTap();
}
