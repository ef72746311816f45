package tasks;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread.
 */
public final class SyncExecutor implements Executor {
    public final int kind;

    public SyncExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
