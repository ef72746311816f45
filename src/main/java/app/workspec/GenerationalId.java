package app.workspec;

/**
 * WorkManager WorkGenerationalId: a work spec id and its generation.
 */
public final class GenerationalId {
    public String workSpecId;
    public int generation;
}
