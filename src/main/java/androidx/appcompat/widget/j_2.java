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

    @Override
    public final void run() {
        BillingManager manager = (BillingManager) target;
        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) argument).build();
        manager.billingClient.launchBillingFlow(manager.activity, params);
    }
}
