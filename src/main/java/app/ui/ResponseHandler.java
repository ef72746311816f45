/*
 * Implements several callback interfaces in one class, with kind and the untyped target and data
 * fields deciding what each holds. The ad callbacks pass on a pending table result (kind 0,
 * TableTimer target, JSONObject data) or a winner result (other kinds, WinnerAnimationStarter
 * target, String data). The network callbacks treat target as the settings screen and data as a
 * progress dialog. The download callbacks treat target as a DeferredAction that pairs the VIP
 * store adapter with a row holder, then mark a table (kind 3) or a theme as purchased and save its
 * image, URL and time.
 */
package app.ui;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import app.analytics.Analytics;
import app.ui2.AdEventListener;
import callbacks.NetworkCallback;
import com.applovin.impl.kt;
import com.welritia.ginrummyoffline.DashBoard;
import com.welritia.ginrummyoffline.R;
import com.welritia.ginrummyoffline.Setting_Screen;
import com.welritia.utils.My_Prefrence_Data;
import errors.NetworkError;
import app.promo.BackgroundItem;
import app.promo.TableItem;
import app.text.StringUtils;

import java.util.Calendar;

import org.json.JSONObject;

public final class ResponseHandler implements AdEventListener, NetworkCallback, AssetDownloadCallback {
    /**
     * Must agree with the casts each callback applies. A mismatched kind, target or data type
     * throws ClassCastException at the first cast.
     */
    public final int kind;
    public final Object target;
    public final Object data;

    public ResponseHandler(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onAdFailed() {
        // A failed ad still delivers the pending result, so the table or winner flow continues.
        // Analytics is tracked only while sound is on.
        int tmp = kind;
        if(tmp == 0) {
            if (My_Prefrence_Data.isSoundOn()) {
                Analytics.track(((TableTimer) target).screen);
            }

            ((TableTimer) target).screen.handleTableResult(((JSONObject) data).toString());
            return;
        }
        if (My_Prefrence_Data.isSoundOn()) {
            Analytics.track(((WinnerAnimationStarter) target).screen);
        }

        ((WinnerAnimationStarter) target).screen.handleWinnerResult((String) data);

    }

    @Override
    public final void onError(NetworkError e) {
        // The error message is logged under two tags, while the toast and the hidden progress
        // views tell the user the request failed.
        Log.e("hhh....", StringUtils.u("onResponse:anError..... ").append(e.getMessage()).toString());
        Toast.makeText((Setting_Screen) target, "Network Error ", Toast.LENGTH_SHORT).show();
        ((Setting_Screen) target).progressBar.setVisibility(View.GONE);
        ((Setting_Screen) target).contentText.setVisibility(View.GONE);
        ((Setting_Screen) target).lastClickTime = 0;
        ((ProgressDialog)data).dismiss();

        Log.e("hh.alex...", "onResponse:anError..... " + e.getMessage());

    }

    @Override
    public final void onAdDismissed() {
        // Unlike onAdFailed, the winner branch here records no analytics. Only the table branch
        // tracks, and only while sound is on.
        int tmp = kind;
        if(tmp == 0) {
            if (My_Prefrence_Data.isSoundOn()) {
                Analytics.track(((TableTimer) target).screen);
            }

            ((TableTimer) target).screen.handleTableResult(((JSONObject) data).toString());
            return;
        }
        ((WinnerAnimationStarter) target).screen.handleWinnerResult((String) data);
    }

    @Override
    final public void onAdShown() {
    }

    @Override
    final public void onDownloadFailed() {
        int tmp = kind;
        // Both branches do the same thing: they dereference the activity's config field and change
        // nothing on screen.
        if(tmp == 3) {
            ((VipStoreAdapter) ((DeferredAction) target).primary).activity.config.getClass();
        } else {
            ((VipStoreAdapter) ((DeferredAction) target).primary).activity.config.getClass();
        }
    }

    @Override
    final public void onFileReady(String str, String bad) {
        int tmp = kind;
        // Kind 3 treats the holder as a RowViewHolder and data as a TableItem. Any other kind uses
        // ItemViewHolder and BackgroundItem for a theme.
        if(tmp == 3) {
            ((VipStoreAdapter) ((DeferredAction) target).primary).activity.config.getClass();
            ((RowViewHolder)((DeferredAction) target).secondary).getAdapterPosition();
            ((VipStoreAdapter) ((DeferredAction) target).primary).activity.tableHours = 24;
            My_Prefrence_Data.prefs.edit().putInt("TABLE_HOUR", 24).apply();
            ((RowViewHolder)((DeferredAction) target).secondary).row.remainingText.setVisibility(View.VISIBLE);
            ((RowViewHolder)((DeferredAction) target).secondary).row.remainingText.setText(String.valueOf(((VipStoreAdapter) ((DeferredAction) target).primary).activity.tableHours));
            ((RowViewHolder)((DeferredAction) target).secondary).row.purchasedBadge.setVisibility(View.VISIBLE);

            ((RowViewHolder)((DeferredAction) target).secondary).row.purchasedBadge.setBackgroundResource(R.drawable.ic_purchased_vip_store);
            ((RowViewHolder)((DeferredAction) target).secondary).row.buyButton.setText("Purchased");
            ((RowViewHolder)((DeferredAction) target).secondary).row.buyButton.setGravity(Gravity.CENTER_VERTICAL);
            ((RowViewHolder)((DeferredAction) target).secondary).row.buyButton.setPadding((int)((VipStoreAdapter) ((DeferredAction) target).primary).activity.getResources().getDimension(R.dimen._83sdp), 0, 0, (int)((VipStoreAdapter) ((DeferredAction) target).primary).activity.getResources().getDimension(R.dimen._1sdp));

            // The item's image, the location passed in as str, and the current time in
            // milliseconds are each saved under their own VIP_STORE_TABLE key with a separate
            // apply.
            String img = ((TableItem)data).img;
            kt.m(My_Prefrence_Data.prefs, "VIP_STORE_TABLE", img);
            SharedPreferences.Editor editor1 = My_Prefrence_Data.prefs.edit();
            editor1.putString("VIP_STORE_TABLE_LOAD_URL", str).apply();

            long timeDate = Calendar.getInstance().getTimeInMillis();
            SharedPreferences.Editor tempEditorDate = My_Prefrence_Data.prefs.edit();
            tempEditorDate.putLong("VIP_STORE_TABLE_DATE", timeDate).apply();

            ((VipStoreAdapter) ((DeferredAction) target).primary).notifyDataSetChanged();
        } else {
            ((VipStoreAdapter) ((DeferredAction) target).primary).activity.config.getClass();
            ((ItemViewHolder)((DeferredAction) target).secondary).getAdapterPosition();

            // Only the saved THEME_HOUR becomes 24. The row text reads activity.themeHours as it
            // already stands.
            My_Prefrence_Data.prefs.edit().putInt("THEME_HOUR", 24).apply();
            ((ItemViewHolder)((DeferredAction) target).secondary).row.remainingText.setVisibility(View.VISIBLE);
            ((ItemViewHolder)((DeferredAction) target).secondary).row.remainingText.setText(String.valueOf(((VipStoreAdapter) ((DeferredAction) target).primary).activity.themeHours));
            ((ItemViewHolder)((DeferredAction) target).secondary).row.purchasedBadge.setVisibility(View.VISIBLE);

            ((ItemViewHolder)((DeferredAction) target).secondary).row.purchasedBadge.setBackgroundResource(R.drawable.ic_purchased_vip_store);
            ((ItemViewHolder)((DeferredAction) target).secondary).row.buyButton.setText("Purchased");
            ((ItemViewHolder)((DeferredAction) target).secondary).row.buyButton.setGravity(Gravity.CENTER_VERTICAL);
            ((ItemViewHolder)((DeferredAction) target).secondary).row.buyButton.setPadding((int)((VipStoreAdapter) ((DeferredAction) target).primary).activity.getResources().getDimension(R.dimen._83sdp), 0, 0,(int)((VipStoreAdapter) ((DeferredAction) target).primary).activity.getResources().getDimension(R.dimen._1sdp));

            // Mirrors the table branch, saving the image, location and time under VIP_STORE_THEME
            // keys.
            String img = ((BackgroundItem)data).img;
            kt.m(My_Prefrence_Data.prefs, "VIP_STORE_THEME", img);

            SharedPreferences.Editor editor1 = My_Prefrence_Data.prefs.edit();
            editor1.putString("VIP_STORE_THEME_LOAD_URL", str).apply();

            long timeDate = Calendar.getInstance().getTimeInMillis();
            SharedPreferences.Editor tempEditorDate = My_Prefrence_Data.prefs.edit();
            tempEditorDate.putLong("VIP_STORE_THEME_DATE", timeDate).apply();

            ((VipStoreAdapter) ((DeferredAction) target).primary).notifyDataSetChanged();
        }


    }

    @Override
    final public void onResponse(String s) {
        // The response body is only logged, never parsed, so any response is treated as a
        // successful deletion.
        Log.e("hh....", "onResponse:response..... " + s);
        Log.e("hh.alex...", "onResponse:response..... " + s);
        ((ProgressDialog)data).dismiss();
        Toast.makeText((Setting_Screen) target, "Account Deleted Successfully", Toast.LENGTH_SHORT).show();

            // The deleted flag, the ad call and the return to the previous screen happen only when
            // the static ad object exists. Otherwise the user sees the toast and stays on the
            // settings screen.
            if(DashBoard.ironSourceAd != null){
                ((Setting_Screen) target).accountDeleted = true;
                DashBoard.ironSourceAd.i(11042, "");
                ((Setting_Screen) target).onBackPressed();
            }
    }
}
