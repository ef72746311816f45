package ui.menu;

/**
 * A popup that opens submenus beside their parent.
 */
public abstract class CascadingMenuPopup extends MenuPopup {
}
