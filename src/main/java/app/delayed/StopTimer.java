package app.delayed;

/**
 * Stops work that runs past its time limit through its launcher.
 */
public class StopTimer {
    public final Object launcher;

    public StopTimer(Object launcher) {
        this.launcher = launcher;
    }
}
