/*
 * Hands queued Runnables to the executor one at a time, taking each from the front of tasks and
 * remembering it as active.
 */
package app.task;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs queued tasks one after another on an executor.
 */
public class SerialTaskQueue {
    public final ArrayDeque tasks = new ArrayDeque();
    public final Executor executor;
    public Runnable active;

    public SerialTaskQueue(Executor executor) {
        this.executor = executor;
    }

    /**
     * Synchronized, so the poll and the update of active happen together; an empty queue leaves
     * active null and starts nothing.
     */
    public synchronized void scheduleNext() {
        active = (Runnable) tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
