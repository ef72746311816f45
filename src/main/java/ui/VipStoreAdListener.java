package ui;

import com.welritia.ginrummyoffline.VipStoreActivity;

import app.ui2.AdEventListener;

/** Kind 0: the interstitial shown when leaving the VIP store; the store closes once it is gone. */
public final class VipStoreAdListener implements AdEventListener {
    public final VipStoreActivity activity;
    public final int kind;

    public VipStoreAdListener(VipStoreActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdFailed() {
        activity.finish();
    }

    @Override
    public void onAdDismissed() {
        activity.finish();
    }
}
