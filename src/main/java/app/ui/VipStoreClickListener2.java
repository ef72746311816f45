/*
 * Handles VIP store item clicks in two modes, fixed by which constructor is used. Both modes play
 * the click sound, drop clicks within 1000 ms of the store's lastClickTime, then set isLoading.
 * Kind 0 copies the item's index, amount, label, callback and tag onto the VipStoreActivity, then
 * shows a rewarded ad with an AdCallback of kind 1. Kind 1 pays with chips. With enough chips it
 * hands indexed items to requestStoreData, or for index -1 deducts the price and notifies the
 * callback. Otherwise it offers an Out Of Chips dialog.
 */
package app.ui;

import android.os.SystemClock;
import android.view.View;

import com.welritia.ginrummyoffline.VipStoreActivity;
import com.welritia.utils.GoogleAdsManager;
import com.welritia.utils.My_Prefrence_Data;

import app.ui2.DialogHelper;
import app.feedback.FeedbackHelper;
import app.sound.SoundManager;

public final class VipStoreClickListener2 implements View.OnClickListener {
    // 0: unlock by watching a rewarded ad, 1: buy with chips.
    public final int kind;
    public final String key;
    public final long amount;
    public final int index;
    public final String label;
    public final VipStoreActivity store;
    public final String tag;
    public final AssetDownloadCallback callback;

    /**
     * Both constructors take the same types with int and long swapped: this one takes index before
     * amount and sets kind 0, the other takes amount before index and sets kind 1. The argument
     * order at the call site chooses the mode.
     */
    public VipStoreClickListener2(VipStoreActivity vipStoreActivity, String key, int index, long amount, String label, AssetDownloadCallback assetDownloadCallback, String tag) {
        this.kind = 0;
        this.store = vipStoreActivity;
        this.key = key;
        this.index = index;
        this.amount = amount;
        this.label = label;
        this.callback = assetDownloadCallback;
        this.tag = tag;
    }

    public VipStoreClickListener2(VipStoreActivity vipStoreActivity, String key, long amount, int index, String label, AssetDownloadCallback assetDownloadCallback, String tag) {
        this.kind = 1;
        this.store = vipStoreActivity;
        this.key = key;
        this.amount = amount;
        this.index = index;
        this.label = label;
        this.callback = assetDownloadCallback;
        this.tag = tag;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VipStoreActivity vipStoreActivity = this.store;
                String key = this.key;
                int index = this.index;
                long amount = this.amount;
                String label = this.label;
                AssetDownloadCallback assetDownloadCallback = this.callback;
                String tag = this.tag;
                vipStoreActivity.sdkHelper.getClass();
                SoundManager.playClick();
                // With lastClickTime at 5,000 ms, a click at 5,999 is dropped and one at 6,000
                // proceeds; a dropped click still plays the sound.
                if (SystemClock.elapsedRealtime() - vipStoreActivity.lastClickTime >= 1000) {
                    vipStoreActivity.lastClickTime = SystemClock.elapsedRealtime();
                    vipStoreActivity.isLoading = true;
                    DialogHelper dialogHelper = vipStoreActivity.config;
                    key.toLowerCase();
                    dialogHelper.getClass();
                    // The item's details are left on the activity while the ad runs; AdCallback
                    // receives only the activity.
                    vipStoreActivity.currentTab = index;
                    vipStoreActivity.timestamp = amount;
                    vipStoreActivity.prevKey = label;
                    vipStoreActivity.selectedItem = assetDownloadCallback;
                    vipStoreActivity.nextKey = tag;
                    GoogleAdsManager.getInstance().showRewardedAd(vipStoreActivity, new AdCallback(vipStoreActivity, 1));
                    return;
                }
                return;
            default:
                VipStoreActivity activity = this.store;
                String itemKey = this.key;
                long price = this.amount;
                int itemIndex = this.index;
                String itemLabel = this.label;
                AssetDownloadCallback readyCallback = this.callback;
                String itemTag = this.tag;
                activity.sdkHelper.getClass();
                SoundManager.playClick();
                if (SystemClock.elapsedRealtime() - activity.lastClickTime >= 1000) {
                    activity.lastClickTime = SystemClock.elapsedRealtime();
                    activity.isLoading = true;
                    DialogHelper helper = activity.config;
                    itemKey.toLowerCase();
                    helper.getClass();
                    // The balance must be strictly greater than the price; a balance exactly equal
                    // to it leads to the Out Of Chips dialog.
                    if (My_Prefrence_Data.getChips() > price) {
                        // Items with an index are passed to requestStoreData with the purchase
                        // details; only index -1 is charged directly here.
                        if (itemIndex != -1) {
                            activity.requestStoreData(true, itemIndex, price, itemLabel, readyCallback, itemTag, false);
                            return;
                        }
                        DialogHelper.dismissDialogSafely(activity.vipDialog);
                        // The label and the saved balance both subtract the price from the balance
                        // read before the write, so they show the same value.
                        activity.binding.coinsText.setText(DialogHelper.formatAmount(My_Prefrence_Data.getChips() - price));
                        My_Prefrence_Data.setChips(My_Prefrence_Data.getChips() - price);
                        FeedbackHelper.showFeedback();
                        // The callback may be null; when present it receives an empty string and
                        // the item label.
                        if (readyCallback != null) {
                            readyCallback.onFileReady("", itemLabel);
                            return;
                        }
                        return;
                    }
                    // A VipStoreDialogCallback of kind 1 handles the choice made in the Out Of
                    // Chips dialog.
                    activity.config.showChoiceDialog(activity, "Out Of Chips", "You don't have enough chips! Buy Now..!", "Buy Chips", "", true, new VipStoreDialogCallback(activity, 1));
                    return;
                }
                return;
        }
    }
}
