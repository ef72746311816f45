/*
 * Binds each ItemDetails of items to a row through data binding. Both buttons get click handlers
 * that must first pass the throttle in tooSoon. The throttle's time is kept on the Activity_Quest,
 * so taps on every row and both buttons share one 1500 ms window. Positions are read at click time
 * with getAdapterPosition rather than captured at bind.
 */
package adapters;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welritia.ginrummyoffline.Activity_Quest;
import com.welritia.ginrummyoffline.R;
import com.welritia.utils.GoogleAdsManager;

import java.util.ArrayList;

import app.databinding.QuestBinding2;
import app.promo.ItemDetails;
import app.ui.DispatchTask;
import app.ui.QuestRewardListener;

/**
 * Quest and achievement rows (adapter_quest). Row fields as Activity_Quest fills them: category =
 * reward, description = target. button1 collects the reward; button2 watches a video for double
 * (DispatchTask 5 pays it for quest.taskIndex).
 */
public final class QuestAdapter extends RecyclerView.Adapter<QuestAdapter.QuestHolder> {
    public final Activity_Quest quest;
    public final ArrayList<ItemDetails> items;
    public final QuestRewardListener listener;

    public QuestAdapter(Activity_Quest quest, ArrayList<ItemDetails> items, QuestRewardListener listener) {
        this.quest = quest;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public QuestHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        QuestBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_quest, parent, false);
        return new QuestHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestHolder holder, int position) {
        ItemDetails item = items.get(position);
        holder.binding.mItem = item;
        synchronized (holder.binding) {
            // Sets dirty bit 0x1 under the binding's lock so that executePendingBindings
            // re-evaluates the expressions using mItem. Without it, a recycled row could keep
            // showing the item it held before.
            holder.binding.mDirtyFlags |= 0x1L;
        }
        holder.binding.executePendingBindings();
        holder.binding.button1.setOnClickListener(v -> {
            if (tooSoon()) {
                return;
            }
            // If the row is being removed, getAdapterPosition gives RecyclerView.NO_POSITION (-1),
            // and that value is passed on. parseInt throws NumberFormatException unless category
            // and description are plain integers: "250" parses, "250 chips" does not.
            listener.collectReward(holder.getAdapterPosition(), Integer.parseInt(item.category), Integer.parseInt(item.description), true);
        });
        holder.binding.button2.setOnClickListener(v -> {
            if (tooSoon()) {
                return;
            }
            // Set before the ad starts so that the payout, which runs later through DispatchTask,
            // knows which row it is for.
            quest.taskIndex = holder.getAdapterPosition();
            GoogleAdsManager.getInstance().showRewardedAd(quest, new DispatchTask(listener, 5));
        });
    }

    // Taps within 1500 ms of the last accepted one on the screen are ignored.
    public final boolean tooSoon() {
        // Example: with lastClickTime 10000, a tap at 11200 is dropped and leaves the time
        // unchanged, while a tap at 11500 passes and stores 11500. elapsedRealtime counts from
        // boot, so changing the wall clock has no effect.
        if (SystemClock.elapsedRealtime() < quest.lastClickTime + 1500) {
            return true;
        }
        quest.lastClickTime = SystemClock.elapsedRealtime();
        return false;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class QuestHolder extends RecyclerView.ViewHolder {
        public final QuestBinding2 binding;

        public QuestHolder(QuestBinding2 binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
