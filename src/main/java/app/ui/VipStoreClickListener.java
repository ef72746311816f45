/*
 * Handles a tap in the VIP store by stopping all sounds, dismissing the store's VIP dialog and
 * then reporting onDownloadFailed to the callback given at construction.
 */
package app.ui;

import android.view.View;

import app.sound.SoundManager;
import app.ui2.DialogHelper;
import com.welritia.ginrummyoffline.VipStoreActivity;

public final class VipStoreClickListener implements View.OnClickListener {
    public final VipStoreActivity activity;
    public final AssetDownloadCallback callback;

    public VipStoreClickListener(VipStoreActivity activity, AssetDownloadCallback callback, String tag) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        VipStoreActivity fragment = this.activity;
        AssetDownloadCallback token = this.callback;
        fragment.sdkHelper.getClass();
        SoundManager.stopAll();
        DialogHelper.dismissDialogSafely(fragment.vipDialog);
        // A null callback is allowed; sounds still stop and the dialog is still dismissed first.
        if (token != null) {
            token.onDownloadFailed();
        }
    }
}
