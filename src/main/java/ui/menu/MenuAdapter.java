package ui.menu;

import android.widget.BaseAdapter;

/**
 * List adapter over a menu's visible items.
 */
public abstract class MenuAdapter extends BaseAdapter {
    public MenuBuilder menu;
}
