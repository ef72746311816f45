package app.worker;

/**
 * Starts and stops work.
 */
public interface WorkLauncher {
    void stopWork(WorkToken token, int reason);
}
