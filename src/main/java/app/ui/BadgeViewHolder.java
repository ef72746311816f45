/*
 * Keeps a badge row's binding so the adapter can reach its views after creating the holder.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import app.databinding.BadgeBinding;

public final class BadgeViewHolder extends RecyclerView.ViewHolder {
   public BadgeBinding holderBinding;

   public BadgeViewHolder(BadgeBinding binding) {
      super(binding.root);
      this.holderBinding = binding;
   }
}
