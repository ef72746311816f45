/*
 * Declares a single no-argument callback that callers run to trigger an action.
 */
package app.ui2;

public interface ActionCallback {
    void invoke();
}
