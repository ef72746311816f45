package app.task;

/**
 * Callback of a game dialog's buttons: button1 = positive, button2 = negative, close = neutral.
 * A subclass overrides the buttons it reacts to.
 */
public abstract class BaseAction {

    public void onPositive() {
    }

    public void onNegative() {
    }

    public void onNeutral() {
    }

    // Free-chip dialog: the icon acts as the positive button, the close button as close.
    public void onIconClick() {
        onPositive();
    }

    public void onCloseClick() {
        onNeutral();
    }
}
