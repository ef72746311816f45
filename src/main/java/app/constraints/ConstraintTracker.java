package app.constraints;

/**
 * Follows one constraint (battery, storage, network); currentState is its last state.
 */
public class ConstraintTracker {
    public Object currentState;
}
