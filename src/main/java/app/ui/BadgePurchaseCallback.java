/*
 * Turns a successful badge purchase into UI changes and stored state. It reaches the store
 * activity through the adapter, updates the row's holder and writes preferences. It then tells the
 * profile screen and any linked adapter to redraw. Both branches of each callback do the same work
 * except for the status label layout, and a failed download only reads the dialog helper.
 */
package app.ui;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import com.welritia.ginrummyoffline.Activity_Profile;
import com.welritia.ginrummyoffline.R;
import com.welritia.ginrummyoffline.VipStoreActivity;
import com.welritia.utils.My_Prefrence_Data;

import app.promo.BadgeItem;
import app.ui2.DialogHelper;

import java.util.Calendar;

/**
 * Badge purchase callback for a {@code BadgeAdapter} row.  On a purchase it sets the
 * badge hours to 24, marks the row as purchased, stores the badge and its purchase
 * time, refreshes the adapter, notifies {@code Activity_Profile} and refreshes the
 * linked adapter, if any.
 */
public final class BadgePurchaseCallback implements AssetDownloadCallback {
    /** Mode that also aligns the status label vertically and pads it. */
    public static final int ACTIVITY_PROFILE_VIP_COLLECTED = 0;

    /**
     * The adapter whose profile field gives the VipStoreActivity and whose refreshListener links a
     * second adapter.
     */
    public final VipStoreAdapter2 adapter;
    public final ChipsViewHolder holder;
    /**
     * Any value other than ACTIVITY_PROFILE_VIP_COLLECTED takes the default branches, which leave
     * the status label's gravity and padding unchanged.
     */
    public final int mode;

    public BadgePurchaseCallback(VipStoreAdapter2 adapter, ChipsViewHolder holder, BadgeItem badge, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * badgeCode is the value stored as the chosen VIP store badge.
     */
    @Override public void onFileReady(String message, String badgeCode) {
        switch (this.mode) {
            case ACTIVITY_PROFILE_VIP_COLLECTED: {
                DialogHelper dialogHelper = this.adapter.profile.dialogHelper;
                this.holder.getAdapterPosition();
                // These calls throw NullPointerException if the holder or the dialog helper is
                // null, before any state changes.
                dialogHelper.getClass();
                VipStoreActivity tmp = this.adapter.profile;
                tmp.badgeHours = 24;
                // The field and the BADGE_HOUR preference get the same value, so the hour text set
                // just below reads "24".
                My_Prefrence_Data.prefs.edit().putInt("BADGE_HOUR", 24).apply();
                this.holder.binding.hourText.setVisibility(View.VISIBLE);
                this.holder.binding.hourText.setText(String.valueOf(this.adapter.profile.badgeHours));
                this.holder.binding.itemLayout.setBackgroundResource(R.drawable.bg_badges_select);
                this.holder.binding.purchasedIcon.setVisibility(View.VISIBLE);
                this.holder.binding.purchasedIcon.setBackgroundResource(R.drawable.ic_purchased_vip_store);
                this.holder.binding.statusText.setText("Purchased");
                this.holder.binding.statusText.setGravity(Gravity.CENTER_VERTICAL);
                // The left padding comes from the _22sdp dimension resource, and the cast cuts the
                // float down to whole pixels.
                this.holder.binding.statusText.setPadding((int) this.adapter.profile.getResources().getDimension(R.dimen._22sdp), 0, 0, 0);
                My_Prefrence_Data.setVipStoreBadge(badgeCode);
                // The purchase time is stored as epoch milliseconds taken from the current
                // Calendar.
                My_Prefrence_Data.setVipStoreBadgeDate(Calendar.getInstance().getTimeInMillis());
                // Refreshes every row of this adapter, not only the purchased one.
                this.adapter.notifyDataSetChanged();
                Handler handler = Activity_Profile.handler;
                if (handler != null) {
                    // Message 11044 is sent only when Activity_Profile has a non-null static
                    // handler; otherwise the profile screen gets no notice.
                    handler.sendEmptyMessage(11044);
                }
                // refreshListener must be a BadgeRefreshListener and its target a
                // VipStoreAdapter2, or these casts throw ClassCastException.
                BadgeRefreshListener refreshListener = (BadgeRefreshListener) this.adapter.refreshListener;
                if (refreshListener != null) {
                    ((VipStoreAdapter2) refreshListener.target).notifyDataSetChanged();
                }
                return;
            }
            default: {
                DialogHelper dialogHelper = this.adapter.profile.dialogHelper;
                this.holder.getAdapterPosition();
                dialogHelper.getClass();
                VipStoreActivity tmp = this.adapter.profile;
                tmp.badgeHours = 24;
                My_Prefrence_Data.prefs.edit().putInt("BADGE_HOUR", 24).apply();
                this.holder.binding.hourText.setVisibility(View.VISIBLE);
                this.holder.binding.hourText.setText(String.valueOf(this.adapter.profile.badgeHours));
                this.holder.binding.itemLayout.setBackgroundResource(R.drawable.bg_badges_select);
                this.holder.binding.purchasedIcon.setVisibility(View.VISIBLE);
                this.holder.binding.purchasedIcon.setBackgroundResource(R.drawable.ic_purchased_vip_store);
                this.holder.binding.statusText.setText("Purchased");
                My_Prefrence_Data.setVipStoreBadge(badgeCode);
                My_Prefrence_Data.setVipStoreBadgeDate(Calendar.getInstance().getTimeInMillis());
                this.adapter.notifyDataSetChanged();
                Handler handler = Activity_Profile.handler;
                if (handler != null) {
                    handler.sendEmptyMessage(11044);
                }
                BadgeRefreshListener refreshListener = (BadgeRefreshListener) this.adapter.refreshListener;
                if (refreshListener != null) {
                    ((VipStoreAdapter2) refreshListener.target).notifyDataSetChanged();
                }
                return;
            }
        }
    }

    /**
     * A failed download changes nothing. Both branches only dereference the dialog helper, which
     * throws NullPointerException if the adapter's profile or its helper is null.
     */
    @Override public void onDownloadFailed() {
        switch (this.mode) {
            case ACTIVITY_PROFILE_VIP_COLLECTED: {
                this.adapter.profile.dialogHelper.getClass();
                return;
            }
            default: {
                this.adapter.profile.dialogHelper.getClass();
                return;
            }
        }
    }
}
