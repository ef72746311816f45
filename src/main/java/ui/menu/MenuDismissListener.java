/*
 * Passes popup dismissal on to the menu presenter by calling its onPopupDismissed on every
 * onDismiss.
 */
package ui.menu;

import android.widget.PopupWindow;

public final class MenuDismissListener implements PopupWindow.OnDismissListener {
    public final MenuPresenter presenter;

    public MenuDismissListener(MenuPresenter menuPresenter) {
       this.presenter = menuPresenter;
    }

    @Override
    public final void onDismiss() {
       this.presenter.onPopupDismissed();
    }
}
