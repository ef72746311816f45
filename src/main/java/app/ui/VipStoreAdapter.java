/*
 * Fills the VIP store lists of VipStoreActivity, one adapter per category, with the int fixed at
 * construction choosing the holder type, layout and model class for every row: 0 avatars, 1 cards,
 * 2 tables and any other value themes. Each bound row compares its model's img with the name saved
 * under that category's preference key. A match shows a purchased state with remaining hours;
 * otherwise the row shows a Buy Now button. Each row also loads its image from the store's s3Url
 * plus the image name through Glide and wires one ThrottledTouchListener to its touch targets.
 */
package app.ui;

import android.graphics.Rect;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AvatarItemBinding;
import app.databinding.BadgeBinding;
import app.databinding.TableBaseBinding;
import app.databinding.ThemeItemBindingBase;
import app.promo.Avatar;
import app.promo.BackgroundItem;
import app.promo.CardItem;
import app.promo.TableItem;
import app.ui2.DialogHelper;

import com.welritia.ginrummyoffline.R;
import com.welritia.ginrummyoffline.VipStoreActivity;
import com.welritia.utils.My_Prefrence_Data;
import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.util.List;

public final class VipStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final VipStoreActivity activity;
    /**
     * The list is held by reference and is public and non-final, so a caller can swap it.
     * getItemCount and onBindViewHolder read it on each call, so a change only shows after the
     * adapter is notified.
     */
    public List items;
    /**
     * This is a fixed category, not RecyclerView's per-position view type. onCreateViewHolder
     * ignores its own viewType argument and switches on this field, so every row in one adapter
     * uses the same layout.
     */
    public final int viewType;


    public VipStoreAdapter(VipStoreActivity activity, List items, int type) {
        this.viewType = type;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // All four branches return items.size(), so the count is the same in every category, and a
        // null list throws here.
        switch (viewType) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            case 2:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The holder cast and the model cast in each branch must match this adapter's category, or
        // ClassCastException is thrown.
        switch (viewType) {
            case 0: {
                PlayerHolder holder0 = (PlayerHolder) holder;
                Avatar model = (Avatar) items.get(i);
                // All three views start INVISIBLE on every bind, so a recycled holder that last
                // showed a real item does not carry it into an ad slot.
                holder0.binding.itemLayout.setVisibility(View.INVISIBLE);
                holder0.binding.avatarImage.setVisibility(View.INVISIBLE);
                holder0.binding.buyButton.setVisibility(View.INVISIBLE);

                // An img of "ad", in any letter case, marks a placeholder slot. Only a log line
                // runs for it, and the INVISIBLE views keep their layout space.
                if (model.img.equalsIgnoreCase("ad")) {
                    // ad slots stay hidden
                    DecimalFormat format = DialogHelper.numberFormat;
                    Log.e("ContentValues", "placeThirdPartyAd: ");
                } else {
                    holder0.binding.itemLayout.setVisibility(View.VISIBLE);
                    holder0.binding.avatarImage.setVisibility(View.VISIBLE);
                    holder0.binding.buyButton.setVisibility(View.VISIBLE);
                    // The purchased state is chosen only on an exact, case-sensitive match with
                    // the name saved under VIP_STORE_AVATAR, and the remaining text then shows
                    // activity.avatarHours.
                    if (model.img.equals(My_Prefrence_Data.prefs.getString("VIP_STORE_AVATAR", ""))) {
                        holder0.binding.remainingText.setVisibility(View.VISIBLE);
                        holder0.binding.remainingText.setText(String.valueOf(activity.avatarHours));
                        holder0.binding.purchasedBadge.setVisibility(View.VISIBLE);
                        holder0.binding.purchasedBadge.setBackgroundResource(R.drawable.ic_purchased_vip_store);
                        holder0.binding.buyButton.setText("Purchased");
                        holder0.binding.buyButton.setGravity(Gravity.CENTER_VERTICAL);
                        // The left padding pushes the Purchased label right. The else branch
                        // resets padding, gravity, text and visibility, so a recycled holder does
                        // not keep an old purchased layout.
                        holder0.binding.buyButton.setPadding((int) activity.getResources().getDimension(R.dimen._28sdp)
                                , 0, 0, 0);
                    } else {
                        holder0.binding.remainingText.setVisibility(View.GONE);
                        holder0.binding.purchasedBadge.setVisibility(View.GONE);
                        holder0.binding.buyButton.setText("Buy Now");
                        holder0.binding.buyButton.setGravity(Gravity.CENTER);
                        holder0.binding.buyButton.setPadding(0, 0, 0, 0);
                    }
                    Log.e("===<<><><<><>><====>><<>><><<>===<><><><><>><<>", "onBindViewHolder: " + activity.storeData.data.s3Url + model.img);
                    // The URL is a plain concatenation of s3Url and img, so any separator between
                    // them must already be in one of the two strings. Avatars use a placeholder
                    // animation instead of the loader view that the other categories toggle.
                    Glide
                            .with(activity)
                            .load(activity.storeData.data.s3Url + model.img)
                            .placeholder(R.drawable.progress_loader_anim_new)
                            .into(holder0.binding.avatarImage);
                    // Fresh one-element arrays are made on each bind and handed to one listener.
                    // Its last argument is 0 here, 1 for cards, 3 for tables and 4 for themes, so
                    // it does not follow this adapter's own numbering for tables and themes.
                    boolean pressed[] = new boolean[]{false};
                    Rect rect[] = new Rect[1];
                    ThrottledTouchListener listener = new ThrottledTouchListener(this, pressed, rect, holder0, 0);
                    // The same listener instance serves the button, the row layout and the image,
                    // so all three share its state.
                    holder0.binding.buyButton.setOnTouchListener(listener);
                    holder0.binding.itemLayout.setOnTouchListener(listener);
                    holder0.binding.avatarImage.setOnTouchListener(listener);
                }
                break;
            }
            case 1: {
                BadgeViewHolder holder1 = (BadgeViewHolder) holder;
                CardItem model = (CardItem) items.get(i);
                holder1.holderBinding.cardFrame.setVisibility(View.INVISIBLE);
                holder1.holderBinding.cardImage.setVisibility(View.INVISIBLE);
                holder1.holderBinding.itemLayout.setVisibility(View.INVISIBLE);
                holder1.holderBinding.buyButton.setVisibility(View.INVISIBLE);

                if (model.img.equalsIgnoreCase("ad")) {
                    // ad slots stay hidden
                    DecimalFormat format = DialogHelper.numberFormat;
                    Log.e("ContentValues", "placeThirdPartyAd: ");
                } else {
                    holder1.holderBinding.buyButton.setVisibility(View.VISIBLE);
                    holder1.holderBinding.cardFrame.setVisibility(View.VISIBLE);
                    holder1.holderBinding.cardImage.setVisibility(View.VISIBLE);
                    holder1.holderBinding.itemLayout.setVisibility(View.VISIBLE);
                    if (model.img.equals(My_Prefrence_Data.prefs.getString("VIP_STORE_CARDS", ""))) {
                        holder1.holderBinding.remainingText.setVisibility(View.VISIBLE);
                        holder1.holderBinding.remainingText.setText(String.valueOf(activity.cardHours));
                        holder1.holderBinding.purchasedBadge.setVisibility(View.VISIBLE);
                        holder1.holderBinding.purchasedBadge.setBackgroundResource(R.drawable.ic_purchased_vip_store);
                        holder1.holderBinding.buyButton.setText("Purchased");
                        holder1.holderBinding.buyButton.setGravity(Gravity.CENTER_VERTICAL);
                        // Cards use _22sdp for the purchased left padding, against _28sdp for
                        // avatars and _83sdp plus a _1sdp bottom padding for tables and themes.
                        holder1.holderBinding.buyButton.setPadding((int) activity.getResources().getDimension(R.dimen._22sdp)
                                , 0, 0, 0);
                    } else {
                        holder1.holderBinding.remainingText.setVisibility(View.GONE);
                        holder1.holderBinding.purchasedBadge.setVisibility(View.GONE);
                        holder1.holderBinding.buyButton.setText("Buy Now");
                        holder1.holderBinding.buyButton.setGravity(Gravity.CENTER);
                        holder1.holderBinding.buyButton.setPadding(0, 0, 0, 0);
                    }
                    // The loader is shown before every load and hidden by ImageLoadListener mode 0
                    // only once the image is ready, so a failed load leaves it visible.
                    holder1.holderBinding.loader.setVisibility(View.VISIBLE);
                    Glide
                            .with(activity)
                            .load(activity.storeData.data.s3Url + model.img)
                            .listener(new ImageLoadListener(holder1, 0))
                            .into(holder1.holderBinding.cardImage);
                    boolean pressed[] = new boolean[]{false};
                    Rect rect[] = new Rect[1];
                    // Cards pass 1. The button, image and frame share the listener, while the
                    // itemLayout made visible above gets none.
                    ThrottledTouchListener listener = new ThrottledTouchListener(this, pressed, rect, holder1, 1);
                    holder1.holderBinding.buyButton.setOnTouchListener(listener);
                    holder1.holderBinding.cardImage.setOnTouchListener(listener);
                    holder1.holderBinding.cardFrame.setOnTouchListener(listener);
                }
                break;
            }
            case 2: {
                RowViewHolder holder2 = (RowViewHolder) holder;
                TableItem model = (TableItem) items.get(i);

                // Table rows have no ad check and no INVISIBLE reset, so every table item is
                // shown. The first row posts MarginAdjuster mode 0 and the last row posts mode 1.
                // With a single item only the first branch runs, because i == 0 is tested first.
                if (i == 0) {
                    holder2.row.container.post(new MarginAdjuster(holder2, 0));
                } else if (i == items.size() - 1) {
                    holder2.row.container.post(new MarginAdjuster(holder2, 1));
                }
                if (model.img.equals(My_Prefrence_Data.prefs.getString("VIP_STORE_TABLE", ""))) {
                    holder2.row.remainingText.setVisibility(View.VISIBLE);
                    holder2.row.remainingText.setText(String.valueOf(activity.tableHours));
                    holder2.row.purchasedBadge.setVisibility(View.VISIBLE);
                    holder2.row.purchasedBadge.setBackgroundResource(R.drawable.ic_purchased_vip_store);
                    holder2.row.buyButton.setText("Purchased");
                    holder2.row.buyButton.setGravity(Gravity.CENTER_VERTICAL);
                    holder2.row.buyButton.setPadding((int) activity.getResources().getDimension(R.dimen._83sdp)
                            , 0, 0, (int) activity.getResources().getDimension(R.dimen._1sdp));
                } else {
                    holder2.row.remainingText.setVisibility(View.GONE);
                    holder2.row.purchasedBadge.setVisibility(View.GONE);
                    holder2.row.buyButton.setText("Buy Now");
                    holder2.row.buyButton.setGravity(Gravity.CENTER);
                    holder2.row.buyButton.setPadding(0, 0, 0, 0);
                }
                // ImageLoadListener mode 1 casts the holder to RowViewHolder and hides this
                // loader.
                holder2.row.loader.setVisibility(View.VISIBLE);
                Glide
                        .with(activity)
                        .load(activity.storeData.data.s3Url + model.img)
                        .listener(new ImageLoadListener(holder2, 1))
                        .into(holder2.row.tableImage);
                boolean pressed[] = new boolean[]{false};
                Rect rect[] = new Rect[1];
                // Tables pass 3 and attach the listener to the button and the image only.
                ThrottledTouchListener listener = new ThrottledTouchListener(this, pressed, rect, holder2, 3);
                holder2.row.buyButton.setOnTouchListener(listener);
                holder2.row.tableImage.setOnTouchListener(listener);
                break;
            }
            default: {
                ItemViewHolder holder3 = (ItemViewHolder) holder;
                // Theme rows repeat the avatar pattern with the theme key and themeHours, but load
                // previewImg rather than img; img still decides the ad and purchased checks.
                BackgroundItem model = (BackgroundItem) items.get(i);
                holder3.row.itemLayout.setVisibility(View.INVISIBLE);
                holder3.row.themeImage.setVisibility(View.INVISIBLE);
                holder3.row.buyButton.setVisibility(View.INVISIBLE);

                if (model.img.equalsIgnoreCase("ad")) {
                    // ad slots stay hidden
                    DecimalFormat format = DialogHelper.numberFormat;
                    Log.e("ContentValues", "placeThirdPartyAd: ");
                } else {
                    holder3.row.itemLayout.setVisibility(View.VISIBLE);
                    holder3.row.themeImage.setVisibility(View.VISIBLE);
                    holder3.row.buyButton.setVisibility(View.VISIBLE);
                    if (model.img.equals(My_Prefrence_Data.prefs.getString("VIP_STORE_THEME", ""))) {
                        holder3.row.remainingText.setVisibility(View.VISIBLE);
                        holder3.row.remainingText.setText(String.valueOf(activity.themeHours));
                        holder3.row.purchasedBadge.setVisibility(View.VISIBLE);
                        holder3.row.purchasedBadge.setBackgroundResource(R.drawable.ic_purchased_vip_store);
                        holder3.row.buyButton.setText("Purchased");
                        holder3.row.buyButton.setGravity(Gravity.CENTER_VERTICAL);
                        holder3.row.buyButton.setPadding((int) activity.getResources().getDimension(R.dimen._83sdp)
                                , 0, 0, (int) activity.getResources().getDimension(R.dimen._1sdp));
                    } else {
                        holder3.row.remainingText.setVisibility(View.GONE);
                        holder3.row.purchasedBadge.setVisibility(View.GONE);
                        holder3.row.buyButton.setText("Buy Now");
                        holder3.row.buyButton.setGravity(Gravity.CENTER);
                        holder3.row.buyButton.setPadding(0, 0, 0, 0);
                    }
                    // ImageLoadListener mode 2 falls to its default branch, which casts to
                    // ItemViewHolder.
                    holder3.row.loader.setVisibility(View.VISIBLE);
                    Glide
                            .with(activity)
                            .load(activity.storeData.data.s3Url + model.previewImg)
                            .listener(new ImageLoadListener(holder3, 2))
                            .into(holder3.row.themeImage);
                    boolean pressed[] = new boolean[]{false};
                    Rect rect[] = new Rect[1];
                    ThrottledTouchListener listener = new ThrottledTouchListener(this, pressed, rect, holder3, 4);
                    holder3.row.buyButton.setOnTouchListener(listener);
                    holder3.row.themeImage.setOnTouchListener(listener);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch inflates its category's layout with DataBindingUtil.b. It wraps the binding
        // in the holder type that onBindViewHolder casts to for the same category.
        switch (this.viewType) {
            case 0: {
                AvatarItemBinding binding = DataBindingUtil.b(LayoutInflater.from(parent.getContext()), R.layout.vip_store_avatar_items, parent);
                return new PlayerHolder(binding);
            }
            case 1: {
                BadgeBinding binding = DataBindingUtil.b(LayoutInflater.from(parent.getContext()), R.layout.vip_store_cards_items, parent);
                return new BadgeViewHolder(binding);
            }
            case 2: {
                TableBaseBinding binding = DataBindingUtil.b(LayoutInflater.from(parent.getContext()), R.layout.vip_store_table_items, parent);
                return new RowViewHolder(binding);
            }
            default: {
                ThemeItemBindingBase binding = DataBindingUtil.b(LayoutInflater.from(parent.getContext()), R.layout.vip_store_theme_items, parent);
                return new ItemViewHolder(binding);
            }
        }
    }
}
