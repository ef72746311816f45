// Stands in for Play Billing's com.android.billingclient.api.BillingResult.
package com.android.billingclient.api;

/**
 * Unlike the library, this stub has no debug message, getter or setter.
 */
public final class BillingResult {
    int responseCode;

    public int getResponseCode() {
        return responseCode;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        final BillingResult result = new BillingResult();

        public Builder setResponseCode(int code) {
            result.responseCode = code;
            return this;
        }

        public BillingResult build() {
            return result;
        }
    }
}
