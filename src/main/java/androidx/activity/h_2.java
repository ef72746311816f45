/*
 * Takes one of two paths depending on kind. For 11, run builds an in-app product query from the
 * chip store's productIds and sends it through the manager's BillingClient, with this object as
 * the listener. The answer arrives in onSkuDetailsResponse on a thread chosen by the billing
 * library, so the product list is posted to the store's UI thread. Any other kind runs the
 * FrameAnimation end step.
 */
package androidx.activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.welritia.ginrummyoffline.Buy_Chips;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.task.DispatchRunnable;
import app.ui2.BillingManager;
import app.ui2.FrameAnimation;

/**
 * R8-merged game runnables (game kinds only). 11: billing is set up, so the chip store asks for
 * its products and shows their prices (DispatchRunnable 28). 12: a frame animation has played all
 * its frames.
 */
public final class h_2 implements Runnable, SkuDetailsResponseListener {
    public final Object target;
    /**
     * Decides how target is cast: anything other than 11 treats it as a FrameAnimation.
     */
    public final int kind;

    public h_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 11) {
            BillingManager manager = (BillingManager) target;
            Buy_Chips buyChips = (Buy_Chips) manager.listener;
            // The id array is copied into an ArrayList because setSkusList takes a list. INAPP
            // limits the query to one-time products.
            SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(new ArrayList<>(Arrays.asList(buyChips.productIds))).setType(BillingClient.SkuType.INAPP).build();
            manager.billingClient.querySkuDetailsAsync(params, this);
        } else {
            ((FrameAnimation) target).onFramesFinished();
        }
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        Buy_Chips buyChips = (Buy_Chips) ((BillingManager) target).listener;
        // A failed response or a null list posts nothing to the store.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
            buyChips.runOnUiThread(new DispatchRunnable(28, buyChips, skuDetailsList));
        }
    }
}
