/*
 * Runs when a VIP-store card image finishes downloading. It sets a 24-hour count on the activity
 * and in preferences, switches the cell to its purchased look, saves the card image name, the file
 * path and the current time, then redraws the list.
 */
package app.task;

import android.view.Gravity;
import android.view.View;

import java.util.Calendar;

import app.promo.CardItem;
import app.ui.AssetDownloadCallback;
import app.ui.BadgeViewHolder;
import app.ui.VipStoreAdapter;
import com.welritia.ginrummyoffline.R;
import com.welritia.utils.My_Prefrence_Data;

/**
 * Kind 11: the card-back purchase of one VIP-store cell. Once the card image is downloaded the
 * card is rented for 24 hours: the cell shows "Purchased" and the card, its file and the time are
 * stored (VIP_STORE_CARDS, _LOAD_URL, _DATE, CARD_HOUR).
 */
public final class CallbackDispatcher implements AssetDownloadCallback {
    public final int kind;
    public final VipStoreAdapter adapter;
    public final BadgeViewHolder holder;
    public final CardItem item;

    public CallbackDispatcher(int kind, VipStoreAdapter adapter, BadgeViewHolder holder, CardItem item) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onFileReady(String path, String name) {
        // The count is shown below as the text "24".
        adapter.activity.cardHours = 24;
        My_Prefrence_Data.prefs.edit().putInt("CARD_HOUR", 24).apply();
        holder.holderBinding.remainingText.setVisibility(View.VISIBLE);
        // String.valueOf is needed because setText(int) would treat the number as a resource id.
        holder.holderBinding.remainingText.setText(String.valueOf(adapter.activity.cardHours));
        holder.holderBinding.purchasedBadge.setVisibility(View.VISIBLE);
        holder.holderBinding.purchasedBadge.setBackgroundResource(R.drawable.ic_purchased_vip_store);
        holder.holderBinding.buyButton.setText("Purchased");
        holder.holderBinding.buyButton.setGravity(Gravity.CENTER_VERTICAL);
        // getDimension returns pixels as a float, and the cast drops the fraction; for example,
        // 30.6 becomes 30.
        holder.holderBinding.buyButton.setPadding((int) adapter.activity.getResources().getDimension(R.dimen._22sdp), 0, 0, 0);
        My_Prefrence_Data.prefs.edit().putString("VIP_STORE_CARDS", item.img).apply();
        My_Prefrence_Data.prefs.edit().putString("VIP_STORE_CARDS_LOAD_URL", path).apply();
        // Saved as epoch milliseconds from the device clock.
        My_Prefrence_Data.prefs.edit().putLong("VIP_STORE_CARDS_DATE", Calendar.getInstance().getTimeInMillis()).apply();
        // Rebinds every cell of the list, not only this one.
        adapter.notifyDataSetChanged();
    }

    /**
     * A failed download leaves the cell, the activity and the preferences unchanged.
     */
    @Override
    public void onDownloadFailed() {
    }
}
