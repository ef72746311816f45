/*
 * Binds each PlayerInfo in rows to one score board row built through data binding. The row count
 * is the list's size. The three left-column texts are shown only when showThirdPlayer is set, and
 * both values are fixed at construction.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welritia.ginrummyoffline.R;

import java.util.ArrayList;

import app.databinding.UserInfoBinding;
import app.promo.PlayerInfo;

/**
 * One score board row per round (PlayerInfo); the left column only with a third player.
 */
public final class ScoreBoardAdapter extends RecyclerView.Adapter<ScoreBoardAdapter.RowHolder> {
    /**
     * Raw list. Each element is cast to PlayerInfo on bind, so any other element type throws
     * ClassCastException.
     */
    public final ArrayList rows;
    public final boolean showThirdPlayer;

    public ScoreBoardAdapter(ArrayList rows, boolean showThirdPlayer) {
        this.rows = rows;
        this.showThirdPlayer = showThirdPlayer;
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final UserInfoBinding binding;

        public RowHolder(UserInfoBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        UserInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.score_board_adapter, parent, false);
        return new RowHolder(binding);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        PlayerInfo item = (PlayerInfo) rows.get(position);
        holder.binding.viewModel = item;
        // Registers the item as observable 0 of the binding so later changes to this PlayerInfo
        // refresh the row. notifyChange marks it dirty, and executePendingBindings applies it at
        // once rather than on the next frame, so a recycled row does not briefly show its previous
        // round.
        holder.binding.updateRegistration(0, item);
        item.notifyChange();
        holder.binding.executePendingBindings();
        // GONE takes the left column out of the layout instead of leaving a blank gap. It is set
        // on every bind, so recycled rows follow the flag too.
        int third = showThirdPlayer ? View.VISIBLE : View.GONE;
        holder.binding.leftUserText1.setVisibility(third);
        holder.binding.leftUserText2.setVisibility(third);
        holder.binding.leftUserText3.setVisibility(third);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
