package ui.menu;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

/**
 * Base class for popups that show the items of a menu in a list.
 */
public abstract class MenuPopup implements MenuView, MenuCallback, AdapterView.OnItemClickListener {
    /**
     * Not read or written anywhere in this class.
     */
    public Rect epicenterBounds;

    /**
     * Returns whether any visible item of the menu has an icon.
     */
    public static boolean hasVisibleIcons(MenuBuilder menu) {
        int count = menu.size();
        for (int i = 0; i < count; i++) {
            MenuItem item = menu.getItem(i);
            // Only visible items count, so a hidden item with an icon does not make this return
            // true.
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Measures the widest item view of the adapter, stopping once {@code maxAllowed} is reached.
     */
    public static int measureMaxItemWidth(MenuAdapter adapter, Context context,
                                          int maxAllowed) {
        int maxWidth = 0;

        View itemView = null;
        FrameLayout itemFrame = null;
        // UNSPECIFIED lets each item view report its natural size, with no limit imposed by the
        // parent.
        final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int count = adapter.getCount();
        for (int i = 0, positionType = 0; i < count; i++) {
            final int positionType2 = adapter.getItemViewType(i);
            // A recycled view is passed back to getView only while the view type stays the same,
            // so the adapter never gets a view of another type to reuse.
            if (positionType2 != positionType) {
                positionType = positionType2;
                itemView = null;
            }

            // One frame is made lazily and shared by all items; it only serves as the parent
            // argument. An empty adapter creates none and yields 0.
            if (itemFrame == null) {
                itemFrame = new FrameLayout(context);
            }
            itemView = adapter.getView(i, itemView, itemFrame);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);

            final int itemWidth = itemView.getMeasuredWidth();
            // Stops early: once any item reaches maxAllowed, the rest are not measured and the
            // result is capped there.
            if (itemWidth >= maxAllowed) {
                return maxAllowed;
            } else if (itemWidth > maxWidth) {
                maxWidth = itemWidth;
            }
        }

        return maxWidth;
    }

    /**
     * Intentionally a no-op for popups.
     */
    @Override
    public final void initForMenu(Context context, MenuBuilder menu) {
    }

    /**
     * Sets the view this popup is anchored to.
     *
     * @param anchor the anchor view
     */
    public abstract void setAnchorView(View anchor);

    /**
     * Sets whether this popup should force-show icons in menus.
     *
     * @param forceShow {@code true} to force-show icons
     */
    public abstract void setForceShowIcon(boolean forceShow);

    /**
     * Sets the gravity value for the popup.
     *
     * @param gravity Gravity value to use.
     */
    public abstract void setGravity(int gravity);

    /**
     * Sets the pixel-distance by which the popup should offset itself
     * horizontally.
     *
     * @param x distance to offset
     */
    public abstract void setHorizontalOffset(int x);

    /**
     * Sets the pixel-distance by which the popup should offset itself
     * vertically.
     *
     * @param y distance to offset
     */
    public abstract void setVerticalOffset(int y);

    /**
     * Sets whether the menu title is shown.
     *
     * @param showTitle true to show
     */
    public abstract void setShowTitle(boolean showTitle);

    /**
     * Set an optional OnDismissListener to listen for popup dismissal.
     *
     * @param listener Listener that will be notified when the popup is dismissed
     */
    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    /**
     * Sets the menu shown by this popup.
     *
     * @param newMenu the menu
     */
    public abstract void setMenu(MenuBuilder newMenu);

    /**
     * Always false: these popups do not handle submenu selection through this callback.
     */
    @Override
    public final boolean onSubMenuSelected(MenuItemImpl item) {
        return false;
    }

    /**
     * Always false: item expansion is not supported through this call.
     */
    @Override
    public final boolean expandItem(MenuItemImpl item) {
        return false;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list may wrap the menu adapter in a HeaderViewListAdapter. It is unwrapped only to
        // reach the menu; the item is still taken from the outer adapter, whose positions include
        // headers.
        final ListAdapter listAdapter = (ListAdapter) parent.getAdapter();
        MenuAdapter menuAdapter;
        if (listAdapter instanceof HeaderViewListAdapter) {
            final HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) listAdapter;
            menuAdapter = (MenuAdapter) headerAdapter.getWrappedAdapter();
        } else {
            menuAdapter = (MenuAdapter) listAdapter;
        }
        // Cascading popups perform the item action with flag 4, others with 0.
        menuAdapter.menu.performItemAction((MenuItem) listAdapter.getItem(position), this,
                this instanceof CascadingMenuPopup ? 4 : 0);
    }
}
