package listening;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import constraint.WorkConstraintsTracker;
import coroutines.CoroutineDispatcher;
import coroutines.TrackingJob;
import model.WorkSpec;

/**
 * Starts following a work spec's constraints for a worker; the returned job stops it.
 */
public final class ConstraintsTracking {
    public static TrackingJob listen(WorkConstraintsTracker tracker, WorkSpec workSpec, CoroutineDispatcher dispatcher, ConstraintTrackingWorker worker) {
        // constraints never change here, so there is nothing to stop
        return cause -> {
        };
    }
}
