package app.listeners;

/**
 * Told when a constraint's state changes.
 */
public interface ConstraintListener {
    void onConstraintChanged(Object state);
}
