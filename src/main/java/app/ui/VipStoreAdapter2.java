/*
 * Feeds the VIP store badge screen in two modes. With adapterType 1, each item is a section
 * (itself a List) shown as a row with a 5-column grid, and each bound row gets a new adapterType 0
 * instance for that section's badges. With adapterType 0, each item is a BadgeItem: its image
 * loads from the store's s3Url plus its img name, and it is shown as bought or for sale by
 * comparing it with the badge saved in My_Prefrence_Data. Touches on a badge go to a
 * ThrottledTouchListener built on each bind.
 */
package app.ui;

import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welritia.ginrummyoffline.R;
import com.welritia.ginrummyoffline.VipStoreActivity;
import com.welritia.utils.My_Prefrence_Data;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.text.DecimalFormat;
import java.util.List;

import app.databinding.BadgeItemBinding;
import app.databinding.ScoreBoardListBinding;
import app.promo.BadgeItem;
import app.ui2.DialogHelper;

public final class VipStoreAdapter2 extends RecyclerView.Adapter {
    // 0: badges of one section, 1: list of sections
    public final int adapterType;
    public final VipStoreActivity activity;
    /**
     * Holds sections, each a List, in mode 1, and BadgeItem entries in mode 0.
     */
    public List items;
    /**
     * In mode 1 this is the inner adapter of the row bound most recently, replaced on every bind;
     * in mode 0 it is the callback passed to the constructor, the same object as refreshListener.
     */
    public Object nestedAdapter;
    // The names BadgePurchaseCallback uses: the store screen and, for type 0, the section adapter's callback.
    public VipStoreActivity profile;
    public Object refreshListener;

    /**
     * Builds the outer, section-level adapter.
     */
    public VipStoreAdapter2(VipStoreActivity vipStoreActivity, List list) {
        this.adapterType = 1;
        this.activity = vipStoreActivity;
        this.profile = vipStoreActivity;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        switch (this.adapterType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.adapterType) {
            case 0:
                ChipsViewHolder badgeHolder = (ChipsViewHolder) holder;
                BadgeItem badgeItem = (BadgeItem) this.items.get(position);
                // All three badge views are hidden first (4 is INVISIBLE), so a recycled holder
                // shows nothing stale if this item is an ad entry.
                badgeHolder.binding.badgesFrame.setVisibility(4);
                badgeHolder.binding.badgesImage.setVisibility(4);
                badgeHolder.binding.priceValue.setVisibility(4);
                // Entries whose img is "ad" stay hidden and only log; no image loads and no touch
                // listener is set for them.
                if (badgeItem.img.equalsIgnoreCase("ad")) {
                    DecimalFormat numberFormat = DialogHelper.numberFormat;
                    Log.e("ContentValues", "placeThirdPartyAd: ");
                    return;
                }
                badgeHolder.binding.badgesFrame.setVisibility(0);
                badgeHolder.binding.badgesImage.setVisibility(0);
                badgeHolder.binding.priceValue.setVisibility(0);
                // The badge matching the saved VIP badge gets the selected frame, the coin icon,
                // badgeHours in the timer and "Purchased"; every other badge shows "Buy Now". Both
                // branches set the timer, icon, text, gravity and padding, so a recycled holder is
                // fully reset.
                if (badgeItem.img.equals(My_Prefrence_Data.getVipStoreBadge())) {
                    badgeHolder.binding.timer.setVisibility(0);
                    badgeHolder.binding.timer.setText(String.valueOf(this.activity.badgeHours));
                    badgeHolder.binding.badgesFrame.setBackgroundResource(R.drawable.bg_badges_select);
                    badgeHolder.binding.imgCoin.setVisibility(0);
                    badgeHolder.binding.imgCoin.setBackgroundResource(R.drawable.ic_purchased_vip_store);
                    badgeHolder.binding.priceValue.setText("Purchased");
                    // Gravity 16 is CENTER_VERTICAL, and the 17 used below is CENTER.
                    badgeHolder.binding.priceValue.setGravity(16);
                    badgeHolder.binding.priceValue.setPadding((int) this.activity.getResources().getDimension(R.dimen._22sdp), 0, 0, 0);
                } else {
                    badgeHolder.binding.timer.setVisibility(8);
                    badgeHolder.binding.badgesFrame.setBackgroundResource(R.drawable.bg_badges);
                    badgeHolder.binding.imgCoin.setVisibility(8);
                    badgeHolder.binding.priceValue.setText("Buy Now");
                    badgeHolder.binding.priceValue.setGravity(17);
                    badgeHolder.binding.priceValue.setPadding(0, 0, 0, 0);
                }
                ((RequestBuilder) Glide.with(this.activity).load(this.activity.storeData.data.s3Url + badgeItem.img).placeholder(R.drawable.progress_loader_anim_new)).into(badgeHolder.binding.badgesImage);
                // One listener instance is attached to all three views, so its one-element flag
                // and Rect arrays hold state shared across the holder's frame, image and price.
                boolean[] zArr = {false};
                Rect[] rects = new Rect[1];
                ThrottledTouchListener touchListener = new ThrottledTouchListener(this, zArr, rects, badgeHolder, 2);
                badgeHolder.binding.priceValue.setOnTouchListener(touchListener);
                badgeHolder.binding.badgesImage.setOnTouchListener(touchListener);
                badgeHolder.binding.badgesFrame.setOnTouchListener(touchListener);
                return;
            default:
                RecyclerRowHolder badgeSectionHolder = (RecyclerRowHolder) holder;
                this.activity.getApplicationContext();
                // Every bind builds a new 5-column GridLayoutManager and a new inner adapter over
                // that section's list.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity.getApplicationContext(), 5);
                badgeSectionHolder.binding.scoreboardList.setLayoutManager(gridLayoutManager);
                // The close icon is hidden (8 is GONE) only on the first section.
                if (position == 0) {
                    badgeSectionHolder.binding.closeIcon.setVisibility(8);
                } else {
                    badgeSectionHolder.binding.closeIcon.setVisibility(0);
                }
                VipStoreAdapter2 badgeAdapter = new VipStoreAdapter2(this.activity, (List) this.items.get(position), new BadgeRefreshListener(this));
                this.nestedAdapter = badgeAdapter;
                badgeSectionHolder.binding.scoreboardList.setAdapter(badgeAdapter);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.adapterType) {
            case 0:
                // Mode 0 inflates the badge cell into a ChipsViewHolder and mode 1 inflates the
                // section row into a RecyclerRowHolder; onBindViewHolder casts to these same
                // types.
                return new ChipsViewHolder((BadgeItemBinding) androidx.databinding.DataBindingUtil.b(LayoutInflater.from(parent.getContext()), R.layout.vip_store_badges_items, parent));
            default:
                return new RecyclerRowHolder((ScoreBoardListBinding) androidx.databinding.DataBindingUtil.b(LayoutInflater.from(parent.getContext()), R.layout.vip_store_badges_section, parent));
        }
    }

    /**
     * Builds the inner, badge-level adapter that mode 1 rows create.
     */
    public VipStoreAdapter2(VipStoreActivity vipStoreActivity, List list, BadgeRefreshListener adapterCallback) {
        this.adapterType = 0;
        this.activity = vipStoreActivity;
        this.items = list;
        this.nestedAdapter = adapterCallback;
        this.profile = vipStoreActivity;
        this.refreshListener = adapterCallback;
    }
}
