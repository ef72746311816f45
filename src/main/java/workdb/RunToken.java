package workdb;

import app.workspec.GenerationalId;

/**
 * WorkManager StartStopToken: one run of a work spec generation.
 */
public final class RunToken {
    public final GenerationalId id;

    public RunToken(GenerationalId id) {
        this.id = id;
    }
}
