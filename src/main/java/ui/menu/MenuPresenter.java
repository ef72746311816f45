package ui.menu;

/**
 * Told when its popup has been dismissed.
 */
public interface MenuPresenter {
    void onPopupDismissed();
}
