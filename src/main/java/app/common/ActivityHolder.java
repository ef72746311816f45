/*
 * Fills a More Games grid from list by binding each ItemInfo to a more_game_adapter row: caption
 * as text, and the icon loaded by Glide from the title URL. The screen is read from host.target on
 * every bind. It serves as Glide's lifecycle owner and starts the Play Store intent built from the
 * subtitle, so host.target must be a More_Games before any row binds.
 */
package app.common;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welritia.ginrummyoffline.More_Games;
import com.welritia.ginrummyoffline.R;

import java.util.ArrayList;

import app.databinding.GameItemBindingBase;
import app.promo.ItemInfo;
import app.ui.DispatchTask;

/**
 * More Games grid: one icon and name per game (ItemInfo caption = name, title = icon URL,
 * subtitle = package). A tap opens the game's Play Store page. host.target is the More_Games
 * screen.
 */
public final class ActivityHolder extends RecyclerView.Adapter<ActivityHolder.GameHolder> {
    /**
     * Raw list; each element is cast to ItemInfo when its row binds.
     */
    public final ArrayList list;
    public final DispatchTask host;

    public ActivityHolder(ArrayList list, DispatchTask host) {
        this.list = list;
        this.host = host;
    }

    @NonNull
    @Override
    public GameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GameItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.more_game_adapter, parent, false);
        return new GameHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GameHolder holder, int position) {
        ItemInfo info = (ItemInfo) list.get(position);
        // Throws ClassCastException if host.target holds anything other than a More_Games.
        More_Games activity = (More_Games) host.target;
        holder.binding.gameNameText.setText(info.caption);
        Glide.with(activity).load(info.title).into(holder.binding.gameIcon);
        // The listener is replaced on every bind and captures this bind's info and activity, so a
        // recycled row opens the game it now shows.
        holder.binding.root.setOnClickListener(v -> {
            // If no app can handle the intent or the start fails, the error is printed and the tap
            // has no other effect.
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + info.subtitle)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static final class GameHolder extends RecyclerView.ViewHolder {
        /**
         * Keeping the binding lets onBindViewHolder reach the row's views directly.
         */
        public final GameItemBindingBase binding;

        public GameHolder(GameItemBindingBase binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
