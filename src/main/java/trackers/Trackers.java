package trackers;

/**
 * The set of constraint trackers (battery, storage, network).
 */
public class Trackers {
}
