/*
 * Connects a BillingClient and turns purchase updates into game effects on the listening Buy_Chips
 * screen. Each new purchase token is scheduled once, and remove-ads purchases that are not pending
 * and not yet acknowledged are acknowledged. The last purchase of an update then either clears the
 * "Add" preference or adds its pack's chips to the saved total, and a dialog follows. Work that
 * needs the client runs at once when isReady is true, otherwise through executeOnConnected, which
 * hands it with this manager to a QuestReward used as the connection listener.
 */
package app.ui2;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.welritia.ginrummyoffline.Buy_Chips;
import com.welritia.utils.My_Prefrence_Data;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.ui.BuyChipsCallback;
import app.workspec.QuestReward;
import app.callback.ShowCallback;
import app.feedback.FeedbackHelper;
import results.ResultCallback;
import ui.fonts.TaskRunnable;

public final class BillingManager implements PurchasesUpdatedListener {
    public final Activity activity;
    /**
     * Must be a Buy_Chips: onPurchasesUpdated casts it, so any other implementation throws
     * ClassCastException there.
     */
    public final BillingUpdatesListener listener;
    public BillingClient billingClient;
    /**
     * Gates connection work: true runs it immediately, false sends it through executeOnConnected
     * first.
     */
    public boolean isReady;
    /**
     * Tokens already scheduled; created on the first purchase, and it skips duplicates across
     * later updates.
     */
    public HashSet<String> consumedTokens;
    /**
     * Matched case-insensitively against each purchase's first SKU to find the remove-ads product.
     */
    public String removeAdsSku;

    public BillingManager(Activity activity, BillingUpdatesListener listener) {
        new ArrayList<Purchase>();
        removeAdsSku = "";
        Log.e("BillingManager", "Creating Billing client.");
        this.activity = activity;
        this.listener = listener;
        removeAdsSku = "ginrummyofflineremoveads";

        // A null activity is rejected before the builder needs it as a context.
        if (activity == null) throw new IllegalArgumentException("Please provide a valid Context.");

        // This manager is the listener, so every purchase update arrives in onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(activity).enablePendingPurchases().setListener(this).build();

            Log.e("BillingManager", "Starting setup.");

            // Start setup. This is asynchronous and the specified listener will be called
            // once setup completes.
            executeOnConnected(new androidx.activity.h_2(this, 11));
    }

    public final void executeOnConnected(Runnable runnable) {
        final BillingClient client = this.billingClient;
        final QuestReward questReward = new QuestReward(this, runnable, 7);
        // The client answers at once when it is already connected.
        client.startConnection(questReward);
    }


    public final void onPurchasesUpdated(final BillingResult billingResult, final List<Purchase> purchases) {
        // Code 0 is the library's OK code; a null list or any other code, including a user cancel,
        // goes to the failure dialog in the else branch.
        if (purchases != null && billingResult.getResponseCode() == 0) {

            for (final Purchase purchase : purchases) {
                Log.e("BillingManager", "Got a verified purchase: " + purchase);

                final String token = purchase.getPurchaseToken();
                // The labeled block lets a repeated token skip scheduling with break while the
                // remove-ads check below still runs.
                scheduleConsume: {
                    if (this.consumedTokens == null) {
                        this.consumedTokens = new HashSet<String>();
                    } else if (this.consumedTokens.contains(token)) {
                        Log.i("BillingManager", "Token was already scheduled to be consumed - skipping...");
                        break scheduleConsume;
                    }

                    this.consumedTokens.add(token);

                    final ShowCallback showCallback = new ShowCallback(this, 18);
                    final TaskRunnable taskRunnable = new TaskRunnable(8, this, token, showCallback);

                    if (this.isReady) {
                        taskRunnable.run();
                    } else {
                        executeOnConnected(taskRunnable);
                    }
                }


                // Only the first SKU is read; a purchase with no SKUs throws
                // IndexOutOfBoundsException.
                if (((String) purchase.getSkus().get(0)).equalsIgnoreCase(this.removeAdsSku)) {

                    boolean purchased = false;

                    final int purchaseState = purchase.getPurchaseState();
                    // Every state except PENDING counts, so both PURCHASED and an unspecified
                    // state lead to acknowledgement.
                    if (purchaseState != Purchase.PurchaseState.PENDING) {
                        purchased = true;
                    }

                    if (purchased && !purchase.isAcknowledged()) {

                        final String ackToken = purchase.getPurchaseToken();
                        if (ackToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }


                        final AcknowledgePurchaseParams ackParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(ackToken).build();
                        final BillingClient client = this.billingClient;
                        final ResultCallback ackCallback = new ResultCallback(21);
                        client.acknowledgePurchase(ackParams, ackCallback);

                    }

                }
            }

            final BillingUpdatesListener listener = this.listener;
            final Buy_Chips buy_Chips = (Buy_Chips) listener;
            // Crediting below reads only the last purchase of this update.
            final Purchase purchases3 = purchases.get(purchases.size() - 1);
            // productIds and chipAmounts are read with the same index, so entry i of each must
            // describe the same pack.
            for (int i = 0; i < buy_Chips.productIds.length; ++i) {
                if (((String) purchases3.getSkus().get(0)).equalsIgnoreCase("ginrummyofflineremoveads")) {


                    if (!buy_Chips.isFinishing()) {
                        buy_Chips.dialogManager.showChoiceDialog(buy_Chips, "Restore", "Remove Ads Successfully", "OK", "", false,
                                new BuyChipsCallback(buy_Chips, 0));
                    }
                    My_Prefrence_Data.editor.putBoolean("Add", false).apply();
                } else if (((String) purchases3.getSkus().get(0)).equalsIgnoreCase(buy_Chips.productIds[i])) {
                    // Example: with chipAmounts[i] = 5000 and coinsTarget at 20000, coinsTarget
                    // becomes 25000 and that total is stored by setChips.
                    final long amount = buy_Chips.chipAmounts[i];

                    // The first pack also clears the "Add" preference, the same write the
                    // remove-ads purchase makes.
                    if(i == 0){
                        My_Prefrence_Data.editor.putBoolean("Add", false).apply();

                    }

                    final DialogHelper dialogManager = buy_Chips.dialogManager;
                    dialogManager.coinsTarget += amount;
                    My_Prefrence_Data.setChips(dialogManager.coinsTarget);

                    if (DialogHelper.isNetworkConnected(buy_Chips)) {
                        FeedbackHelper.syncData();
                    }

                    if (!buy_Chips.isFinishing()) {
                        buy_Chips.dialogManager.showChoiceDialog(buy_Chips, "Purchase Chips", DialogHelper.formatAmount(amount) + " Chips Credited in your account", "OK", "", false,
                                new BuyChipsCallback(buy_Chips, 1));
                    }

                }
            }
            final DialogHelper dialogManager2 = buy_Chips.dialogManager;
            DecimalFormat decimalFormat = DialogHelper.numberFormat;
            dialogManager2.logAnalyticsEvent("InApp Purchased " + buy_Chips.productIds);
        } else {
            Log.w("BillingManager", "onPurchasesUpdated() got unknown resultCode: " + billingResult.getResponseCode() + "   purchases " + purchases);
            // The failure path also requires the listener to be a Buy_Chips.
            final Buy_Chips buy_Chips2 = (Buy_Chips) this.listener;
            buy_Chips2.dialogManager.showChoiceDialog(buy_Chips2, "Purchase Failed", "There is some problem to initialize Billing process.", "OK", "", false,
                    new BuyChipsCallback(buy_Chips2, 2));
        }
    }


    /**
     * Same gate as purchase tokens: the runnable, built from this manager and skuDetails, runs now
     * when ready or after a connection attempt.
     */
    public final void launchPurchaseFlow(final SkuDetails skuDetails) {
        final Runnable runnable = new androidx.appcompat.widget.j_2(19, this, skuDetails);

        if (isReady) {
            runnable.run();
        } else {
            executeOnConnected(runnable);
        }
    }

    public final void destroy() {
        Log.e("BillingManager", "Destroying the manager.");
        final BillingClient billingClient = this.billingClient;
        // Only a ready client is ended and released; one that is not ready stays in billingClient.
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
            this.billingClient = null;
        }
    }
}
