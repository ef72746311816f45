package ui.menu;

import android.view.Menu;
import android.view.MenuItem;

/**
 * A menu whose items run through the popup that shows them.
 */
public interface MenuBuilder extends Menu {
    boolean performItemAction(MenuItem item, MenuPopup popup, int flags);
}
