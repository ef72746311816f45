/*
 * Splash-screen activity that plays a bundled video and prepares shared state before the game
 * starts. In onCreate it quits early when it is not the task root. Otherwise it sets up the ad
 * manager and starts ad loading when ads are enabled. It also resets session fields on the
 * DialogHelper singleton, stores the device id, and bumps a launch counter kept in preferences. It
 * records the installed version, resets the daily-bonus count when the stored date is stale, and
 * requests a unique id when the network is up and none is stored. A task is posted to run 5.5
 * seconds later.
 */
package com.welritia.ginrummyoffline;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.VideoView;

import androidx.activity.d_2;

import com.applovin.impl.kt;
import com.welritia.utils.GoogleAdsManager;
import com.welritia.utils.My_Prefrence_Data;
import com.ironsource.sr;

import app.feedback.FeedbackHelper;

import app.log.ErrorLogger;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.ui.LoginPreparedListener;

import app.ui2.DialogHelper;

public class Login extends BaseActivity {


    public DialogHelper gameData;
    public VideoView splashVideo;

    @Override
    public final void onBackPressed() {
        Log.e("TAG", "onBackPressed: ");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        // When the activity is not the root of its task, it finishes and returns before any ads,
        // video or counters are touched, so that setup does not run a second time on top of an
        // existing task.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        gameData = DialogHelper.getInstance();

        try {
            GoogleAdsManager manager = GoogleAdsManager.getInstance();
            // The initialized flag keeps repeated splash launches from initializing the ad manager
            // twice; ad loading is likewise guarded by adLoadStarted.
            if (!manager.initialized) {
                manager.initialize(this, null);
            }
            if (My_Prefrence_Data.isAddEnabled()) {
                GoogleAdsManager.getInstance().preloadAds(this);
            }

            if (My_Prefrence_Data.isAddEnabled()) {
                GoogleAdsManager adsManager = GoogleAdsManager.getInstance();
                if (!adsManager.adLoadStarted) {
                    adsManager.startAdLoad(this);
                }
            }
            if (My_Prefrence_Data.isAddEnabled()) {
                GoogleAdsManager.getInstance();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        splashVideo = (VideoView) findViewById(R.id.videoView);
        // An android.resource URI addressing the raw splash_screen resource by its numeric id
        // inside this package.
        Uri video = Uri.parse("android.resource://" + getPackageName()
                + "/" + R.raw.splash_screen);
        splashVideo.setVideoURI(video);

        splashVideo.setOnPreparedListener(new LoginPreparedListener(this));

        Log.e("========<>><><>><<>=====<>>>><><><>><<><>", "Login: ");

        // A Handler created here is bound to the main thread's looper, so the posted task runs on
        // the UI thread 5500 ms after onCreate.
        new Handler().postDelayed(new d_2(this, 17), 5500);

        gameData.gameStarted = false;
        gameData.lastRewardTime = 0;
        gameData.roundCount = 0;

        gameData.itemName = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        String id = gameData.itemName;

        if (My_Prefrence_Data.prefs != null) {
            kt.m(My_Prefrence_Data.prefs, "ANDROID_ID", id);
        }

        // A missing key reads as DEFAULT_VALUE 0, so the first launch stores 1; a stored 4 becomes
        // 5.
        long a = My_Prefrence_Data.prefs.getLong("SPLACE_COUNT", DEFAULT_VALUE);
        a = a + 1;
        My_Prefrence_Data.prefs.edit().putLong("SPLACE_COUNT", a).apply();

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            gameData.currentTag = pInfo.versionName;
            // API 28 and above supply the long version code; older releases fall back to the int
            // versionCode, widened to long.
            gameData.timestamp = (Build.VERSION.SDK_INT >= 28) ? pInfo.getLongVersionCode() : pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("=======><><>><><><<><<>=====<><>><><><><<>><><=======", "onCreate: " + e.getMessage());
            e.printStackTrace();
        }

        // The reset runs only when the stored date is neither today's nor tomorrow's yyyy-MM-dd
        // string. An empty or older date sets the date to today and DB_COUNT to 0, while today or
        // tomorrow leaves both unchanged.
        if (!My_Prefrence_Data.prefs.getString("Daily_Bonus_Date", "").equals(new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()))) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
            if (!My_Prefrence_Data.prefs.getString("Daily_Bonus_Date", "").equals(tomorrow)) {
                My_Prefrence_Data.setDailyBonusDate(new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()));
                My_Prefrence_Data.editor.putInt("DB_COUNT", 0).apply();
            }
        }
        try {
            if (DialogHelper.isNetworkConnected(this)) {

                FeedbackHelper.initialize();
                // An absent key reads as the empty default, so a unique id is requested whenever
                // none has been saved yet.
                if (My_Prefrence_Data.prefs.getString("unique_id", "") != null
                        && TextUtils.isEmpty(My_Prefrence_Data.prefs.getString("unique_id", ""))) {
                    FeedbackHelper.requestUniqueId(new sr(this, 5));
                }

            }
        } catch (Exception e) {
            // Failures in the feedback setup are logged and swallowed, so they never stop the
            // splash screen.
            ErrorLogger.logException(e, new StringBuilder("exception: "),
                    "=======><><>><><><<><<>=====<><>><><><><<>><><=======");
        }
    }

    public final static int DEFAULT_VALUE = 0;

}
