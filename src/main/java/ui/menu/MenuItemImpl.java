package ui.menu;

import android.view.MenuItem;

/**
 * A menu item that can open a submenu or an action view.
 */
public interface MenuItemImpl extends MenuItem {
}
