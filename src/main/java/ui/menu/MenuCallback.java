package ui.menu;

/**
 * A menu shown as a list popup.
 */
public interface MenuCallback {
}
