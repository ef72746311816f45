package app.callback;

import android.util.Log;

import callbacks.NetworkCallback;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.ironsource.sr;
import errors.NetworkError;

/**
 * Callbacks handed to outside code, told apart by kind: 17 the VIP-store catalogue answer (passed
 * on to its sr), 18 a consumed purchase, 19 the reward of a rewarded ad (the reward itself is paid
 * when the ad closes).
 */
public final class ShowCallback implements OnUserEarnedRewardListener, NetworkCallback, ConsumeResponseListener {
    public final Object owner;
    public final int kind;

    public ShowCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        Log.e("GoogleAdsManager", "onUserEarnedReward: " + rewardItem.getAmount());
    }

    // The chips were credited by BillingManager already; the consume only frees the product.
    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        Log.e("BillingManager", "Consumption finished. Token: " + purchaseToken + ", result: " + billingResult.getResponseCode());
    }

    @Override
    public final void onResponse(String response) {
        ((sr) owner).onResponse(response);
    }

    @Override
    public final void onError(NetworkError error) {
        ((sr) owner).onError(error);
    }
}
