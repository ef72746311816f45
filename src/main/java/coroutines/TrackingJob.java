package coroutines;

/**
 * The job that follows a work spec's constraints.
 */
public interface TrackingJob extends DealAnimationListener {
}
