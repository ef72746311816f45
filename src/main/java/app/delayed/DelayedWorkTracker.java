/*
 * Holds a scheduler, a dispatcher and a task runner given at construction, next to a map of
 * delayed tasks that starts empty.
 */
package app.delayed;

import java.util.HashMap;

import app.work.Logger;

import app.schedule.Dispatcher;
import app.schedule.Scheduler;

import app.tasks.TaskRunner;

public final class DelayedWorkTracker {
    public static final String TAG = Logger.tag("DelayedWorkTracker");

    public final Scheduler scheduler;
    public final Dispatcher launcher;
    public final TaskRunner clock;
    /**
     * Raw map with no declared key or value types; each tracker gets its own new instance.
     */
    public final HashMap delayedTasks;

    public DelayedWorkTracker(Scheduler scheduler, Dispatcher launcher, TaskRunner clock) {
        this.scheduler = scheduler;
        this.launcher = launcher;
        this.clock = clock;
        delayedTasks = new HashMap();
    }
}
