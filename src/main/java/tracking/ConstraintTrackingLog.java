package tracking;

import app.work.Logger;

/**
 * Log tag of the constraint-tracking worker.
 */
public final class ConstraintTrackingLog {
    public static final String TAG = Logger.tag("ConstraintTrkngWrkr");
}
