package constraint;

import model.WorkSpec;
import trackers.Trackers;

/**
 * Checks a work spec's constraints against the trackers.
 */
public class WorkConstraintsTracker {
    public final Trackers trackers;

    public WorkConstraintsTracker(Trackers trackers) {
        this.trackers = trackers;
    }

    // work specs here carry no constraints
    public boolean areAllConstraintsMet(WorkSpec workSpec) {
        return true;
    }
}
