package ui.menu;

import android.content.Context;

/**
 * The presenter side of a menu popup: set up for a menu, open a submenu, expand an item.
 */
public interface MenuView {
    void initForMenu(Context context, MenuBuilder menu);

    boolean onSubMenuSelected(MenuItemImpl item);

    boolean expandItem(MenuItemImpl item);
}
