/*
 * Handles the three outcomes of an ad shown from the VIP store screen, with the mode set at
 * construction choosing what each does. Mode 0 closes the activity on dismissal, on showing and on
 * failure. Any other mode resumes the store flow after dismissal and shows a toast on failure.
 */
package app.ui;

import android.widget.Toast;

import app.ui2.AdEventListener;
import app.ui2.DialogHelper;
import com.welritia.ginrummyoffline.VipStoreActivity;

public final class  AdCallback implements AdEventListener {

    public final VipStoreActivity activity;
    public final int mode;

    public AdCallback(VipStoreActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void onAdDismissed() {

        switch (mode) {
            case 0 -> {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
            default -> {


                // A currentTab other than -1 reloads store data for that tab with the saved
                // timestamp, keys and selection. At -1 the VIP dialog closes instead, and the
                // selected item, if any, gets prevKey through onFileReady with an empty first
                // argument.
                if (activity.currentTab != -1) {
                    activity.requestStoreData(false, activity.currentTab, activity.timestamp, activity.prevKey, activity.selectedItem, activity.nextKey,true);
                } else {
                    DialogHelper.dismissDialogSafely(activity.vipDialog);
                    AssetDownloadCallback giftfrag = activity.selectedItem;
                    if (giftfrag != null) {
                        ((AssetDownloadCallback) giftfrag).onFileReady("", activity.prevKey);
                    }

                }

            }
        }

    }


    @Override
    public final void onAdShown() {
        switch (mode) {
            case 0 -> activity.finish();
            default -> {
            }
        }
    }

    @Override
    public final void onAdFailed() {
        switch (mode) {
            case 0 -> activity.finish();
            default -> Toast.makeText(activity, "Rewarded ad failed to show.", Toast.LENGTH_SHORT).show();
        }
    }
}
