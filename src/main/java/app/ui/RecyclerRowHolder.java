/*
 * RecyclerView row holder that keeps the scoreboard list binding so the row's views are reachable
 * directly.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ScoreBoardListBinding;

public final class RecyclerRowHolder extends RecyclerView.ViewHolder {
    public ScoreBoardListBinding binding;

    public RecyclerRowHolder(ScoreBoardListBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
