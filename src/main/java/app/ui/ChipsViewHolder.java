package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BadgeItemBinding;

/**
 * Keeps the binding so cells can reach their views. Its root becomes the holder's item view.
 */
public final  class ChipsViewHolder extends RecyclerView.ViewHolder {
        public BadgeItemBinding adapter;
        // The same binding under the name the badge callbacks use.
        public BadgeItemBinding binding;

        public ChipsViewHolder(BadgeItemBinding itemAdapter) {
                super(itemAdapter.root);
                this.adapter = itemAdapter;
                this.binding = itemAdapter;
        }
}
