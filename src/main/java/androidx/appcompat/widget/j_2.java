package androidx.appcompat.widget;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

import app.ui2.BillingManager;

/** R8-merged game runnable, kind 19: opens the Play purchase flow for one product of the chip store. */
public final class j_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public j_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // the library kinds 2 and 3 (activity relaunch) are created with the kind last
    public j_2(Object target, Object argument, int kind) {
        this(kind, target, argument);
    }

    @Override
    public final void run() {
        // Only the game kind has a body here; the library relaunch kinds are not rebuilt.
        if (kind != 19) {
            return;
        }
        BillingManager manager = (BillingManager) target;
        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) argument).build();
        manager.billingClient.launchBillingFlow(manager.activity, params);
    }
}
