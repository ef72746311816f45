package ui;

import com.welritia.ginrummyoffline.VipStoreActivity;

import app.ui2.DialogHelper;

/** Kind 0: a store request has ended, so the "Please wait" dialog closes and back works normally again. */
public final class RefreshTask implements Runnable {
    public final VipStoreActivity activity;
    public final int kind;

    public RefreshTask(VipStoreActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.isLoading = false;
        DialogHelper.dismissDialogSafely(activity.progressDialog);
    }
}
