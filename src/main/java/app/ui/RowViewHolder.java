package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TableBaseBinding;

/**
 * Keeps the row binding so the adapter reaches its views directly. The item view is the binding
 * root.
 */
public final class RowViewHolder extends RecyclerView.ViewHolder {
    public TableBaseBinding row;

    public RowViewHolder(TableBaseBinding itemView) {
        super(itemView.root);
        row = itemView;
    }
}
