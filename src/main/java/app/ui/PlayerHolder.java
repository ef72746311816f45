/*
 * Holds one avatar row for a RecyclerView, keeping the generated binding whose root becomes the
 * item view; the binding is reachable under two field names.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import app.databinding.AvatarItemBinding;

public final class PlayerHolder extends RecyclerView.ViewHolder {
    public AvatarItemBinding data;
    // The same binding under the name VipStoreAdapter uses.
    public AvatarItemBinding binding;

    public PlayerHolder(AvatarItemBinding avatarItemBinding) {
        super(avatarItemBinding.root);
        this.data = avatarItemBinding;
        this.binding = avatarItemBinding;
    }
}
