// Stands in for Play Billing's com.android.billingclient.api.ConsumeParams.
package com.android.billingclient.api;

public final class ConsumeParams {
    String purchaseToken;

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        final ConsumeParams params = new ConsumeParams();

        public Builder setPurchaseToken(String purchaseToken) {
            params.purchaseToken = purchaseToken;
            return this;
        }

        public ConsumeParams build() {
            if (params.purchaseToken == null) throw new IllegalArgumentException("Purchase token must be set");
            return params;
        }
    }
}
