/*
 * Reacts to a message for one pending store entry. It closes vipDialog, drops token from
 * pendingPurchases and forwards message and reason to the callback when there is one. Unless
 * silent, it deducts balance from the stored chips. It then refreshes the store and resets its
 * tab, timestamp and keys.
 */
package app.ui;

import app.feedback.FeedbackHelper;
import app.ui2.DialogHelper;
import app.ui2.MessageListener;
import com.welritia.ginrummyoffline.VipStoreActivity;
import com.welritia.utils.My_Prefrence_Data;

public final class LogoutAnimationTask implements MessageListener {
    public final AssetDownloadHandler activity;
    public final String token;
    public final AssetDownloadCallback callback;
    public final String reason;
    public final boolean silent;
    public final long balance;

    public LogoutAnimationTask(AssetDownloadHandler activity, String token, AssetDownloadCallback callback, boolean headerFlag, String reason, boolean silent, long balance) {
        this.activity = activity;
        this.token = token;
        this.callback = callback;
        this.reason = reason;
        this.silent = silent;
        this.balance = balance;
    }

    @Override
    public final void onMessage(String message) {
        AssetDownloadHandler activity = this.activity;
        String token = this.token;
        AssetDownloadCallback callback = this.callback;
        String reason = this.reason;
        boolean silent = this.silent;
        long balance = this.balance;
        DialogHelper.dismissDialogSafely(activity.activity.vipDialog);
        activity.activity.pendingPurchases.remove(token);
        if (callback != null) {
            callback.onFileReady(message, reason);
        }
        if (!silent) {
            // The label is set before setChips, so both read the same pre-deduction total.
            // Starting from 1000 chips with balance 250, the label and the stored value both
            // become 750.
            activity.activity.binding.coinsText.setText(DialogHelper.formatAmount(My_Prefrence_Data.getChips() - balance));
            My_Prefrence_Data.setChips(My_Prefrence_Data.getChips() - balance);
            FeedbackHelper.notifyChipsChanged();
        }
        activity.activity.updateStore();
        // Clear the pending purchase selection
        VipStoreActivity store = activity.activity;
        store.getClass();
        // Tab and timestamp return to zero and both keys return to the string "0".
        store.currentTab = 0;
        store.timestamp = 0L;
        store.prevKey = "0";
        store.nextKey = "0";
    }
}
