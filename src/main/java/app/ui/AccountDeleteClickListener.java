/*
 * Handles a click on the settings screen's account-deletion controls, in two steps chosen by the
 * confirmed flag. An unconfirmed click only asks the screen to show its confirmation dialog. A
 * confirmed click checks for a network connection, shows a progress dialog and runs
 * DeleteAccountRequest off the main thread. The screen's lastClickTime is read and written here,
 * so clicks less than 700 ms apart are ignored.
 */
package app.ui;

import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import app.account.DeleteAccountRequest;
import app.observers.EmptyObserver;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.sound.SoundManager;
import app.ui2.DialogHelper;
import com.welritia.ginrummyoffline.R;
import com.welritia.ginrummyoffline.Setting_Screen;
import com.welritia.utils.My_Prefrence_Data;

public final class AccountDeleteClickListener implements View.OnClickListener {
    public final Setting_Screen settingsScreen;
    public final boolean confirmed;

    @Override
    public final void onClick(View view) {
        Setting_Screen setting_Screen = this.settingsScreen;
        boolean z = this.confirmed;
        int i2 = Setting_Screen.DEFAULT_VALUE;
        setting_Screen.getClass();
        // elapsedRealtime is monotonic, so the gap cannot go negative when the wall clock is
        // changed.
        if (SystemClock.elapsedRealtime() - setting_Screen.lastClickTime >= 700) {
            // The dialog currently on screen is dismissed before either branch opens the next one.
            DialogHelper.dismissDialogSafely(setting_Screen.dialog);
            setting_Screen.helper.getClass();
            SoundManager.playClickSound();
            setting_Screen.lastClickTime = SystemClock.elapsedRealtime();
            if (!z) {
                setting_Screen.showDeleteDialog(setting_Screen.getString(R.string.Are_you_Sure), true);
            } else if (DialogHelper.isNetworkConnected(setting_Screen)) {
                ProgressDialog progressDialog = new ProgressDialog(setting_Screen);
                progressDialog.messageText.setText("Deleting Account.....");
                DialogHelper.showFullscreenDialog(progressDialog.activity, progressDialog);
                setting_Screen.dialogBack.bringToFront();
                // Moving the last click 18,000,000 ms (five hours) ahead keeps the 700 ms check
                // above false, so a second delete cannot start while this one runs.
                setting_Screen.lastClickTime += 18000000;
                Log.e("settings.debug...", "onResponse..getUniqueId: " + My_Prefrence_Data.prefs.getString("unique_id", ""));
                // Run the delete request on the background scheduler and observe it on the main thread.
                DeleteAccountRequest request = new DeleteAccountRequest(setting_Screen, progressDialog);
                Single.fromCallable(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EmptyObserver());
            } else {
                // Option type 3 of SettingsDialogAction only dismisses this choice dialog when OK
                // is pressed.
                setting_Screen.utils.showChoiceDialog(setting_Screen, "No Internet Available", "Please check your Internet Connection.", "OK", "", false, new SettingsDialogAction(setting_Screen, 3));
            }
        }
    }

    public AccountDeleteClickListener(Setting_Screen setting_Screen, boolean z) {
        this.settingsScreen = setting_Screen;
        this.confirmed = z;
    }
}
