/*
 * Play Billing acknowledge listener that only writes the result's response code to the debug log
 * under the BillingManager tag; it changes no purchase state.
 */
package results;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

/** Acknowledge answer for a remove-ads purchase; kind 21 only logs the result. */
public final class ResultCallback implements AcknowledgePurchaseResponseListener {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Log.d("BillingManager", "acknowledgePurchase: " + billingResult.getResponseCode());
    }
}
