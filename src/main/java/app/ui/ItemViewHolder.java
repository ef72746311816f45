/*
 * Holds a ThemeItemBindingBase for a RecyclerView row, using the binding's root as the item view.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ThemeItemBindingBase;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ThemeItemBindingBase row;

    public ItemViewHolder(ThemeItemBindingBase itemView) {
        super(itemView.root);
        row = itemView;
    }
}
