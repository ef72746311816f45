// Stands in for Play Billing's com.android.billingclient.api.BillingFlowParams.
package com.android.billingclient.api;

public class BillingFlowParams {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        final BillingFlowParams params = new BillingFlowParams();

        /**
         * The skuDetails argument is ignored, while the real builder keeps it for the purchase
         * flow.
         */
        public Builder setSkuDetails(SkuDetails skuDetails) {
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }
}
