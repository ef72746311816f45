package app.ui;

import app.databinding.BadgeBinding;

/**
 * Keeps the binding so the adapter can reach the row's views; the item view is its root.
 */
public final class BadgeViewHolder extends androidx.recyclerview.widget.j1_2 {
   public BadgeBinding holderBinding;

   public BadgeViewHolder(BadgeBinding binding) {
      super(binding.root);
      this.holderBinding = binding;
   }
}
