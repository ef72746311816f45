/*
 * The application class, set up at process start, doubles as a static store of game settings kept
 * in the SharedPreferences file "myGamePreferences". onCreate starts ads and quests, opens the
 * preferences and one shared editor, wires the analytics holder, globals and lifecycle trackers,
 * and registers GoogleAdsManager for activity and process lifecycle events. Static getters read
 * stored values with defaults, and setters write and apply at once. prefs and editor are assigned
 * only in onCreate, so accessors that do not check for null fail if called earlier. setChips also
 * updates the in-memory wallet and notifies its observers.
 */
package com.welritia.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import view.DecorViewWrapper;

import com.google.android.gms.ads.MobileAds;

import app.analytics.Analytics;

import org.json.JSONArray;
import org.json.JSONException;

import app.ui2.AdInitListener;
import app.ui2.ActivityLifecycleTracker;
import game.AppCallbacks;
import app.ui2.AppGlobals;
import app.ui2.DialogHelper;
import app.ui2.PlayerProfile;

import quest.QuestWrapper;

public class My_Prefrence_Data extends MultiDexApplication {
    /**
     * Assigned in onCreate; null until then.
     */
    public static SharedPreferences prefs;
    /**
     * One editor shared by most setters; each put is followed by apply, which updates memory at
     * once and writes to disk in the background.
     */
    public static SharedPreferences.Editor editor;
    /**
     * Set to true once prefs and editor exist.
     */
    public static boolean initialized;
    // set by AppCallbacks while an activity of the app is started
    public static boolean isForeground;
    // set by the game table while a game runs
    public static boolean isGameOn;
    public static boolean adsInitialized;
    /**
     * Passed to Analytics.playMusic when music is switched on.
     */
    public static Activity currentActivity;

    /**
     * Both singletons are captured when the class loads, before onCreate runs.
     */
    public static DialogHelper gameState = DialogHelper.getInstance();
    public static PlayerProfile walletState = PlayerProfile.getInstance();


    public static int getHeightm() {
        return prefs.getInt("heightm", 0);
    }

    public static boolean isAddEnabled() {
        return prefs.getBoolean("Add", true);
    }

    public static JSONArray getMagicBonusChips() {
        try {
            // The stored string is parsed as a JSON array each call; a stored value that is not
            // valid JSON surfaces as a RuntimeException.
            return new JSONArray(prefs.getString("magic_bonus_chips", "[250,500,750,1000]"));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public static int getWidthm() {
        return prefs.getInt("widthm", 0);
    }

    public static int getPlayers() {
        return prefs.getInt("players", 2);
    }

    // The screen size stored at start, or the 1280x720 design size before that.
    public static int getScreenWidth() {
        return getWidthm() > 0 ? getWidthm() : 1280;
    }

    public static int getScreenHeight() {
        return getHeightm() > 0 ? getHeightm() : 720;
    }

    public static void setBootValue(long bootvalue) {

        editor.putLong("Bootvaluem", bootvalue).apply();
    }


    public static void setChips(long chips) {
        // The wallet is updated and notified first, so observers see the new balance before the
        // write to disk finishes.
        walletState.chips = chips;
        walletState.notifyPropertyChanged(5);
        editor.putLong("chips", chips).apply();
    }

    public static void setContinuesWin(int count) {
        editor.putInt("setContinuesWin", count).apply();
    }

    public static void setLifeTimeClaimCount(int key, int count) {
        // The key is appended to the name, e.g. key 3 gives "LifeTimeClaimCount3", the same name
        // getLifeTimeClaimCount(3) reads.
        editor.putInt("LifeTimeClaimCount" + key, count).apply();
    }

    public static void setLifeTimeCount(int key, int count) {
        editor.putInt("LifeTimeCount" + key, count).apply();
    }

    public static void setMusicEnabled(boolean enabled) {
        editor.putBoolean("Music", enabled).apply();
            // Reading back right after apply already sees the new value, so music follows the flag
            // just written.
            if (My_Prefrence_Data.isMusicEnabled()) {
                Analytics.playMusic(currentActivity);
            } else {
                Analytics.stopMusic();
            }

    }

    public static void setPlayers(int players) {
        editor.putInt("players", players).apply();
    }

    public static void setQuestDailyCount(int key, int count) {
        editor.putInt("QuestDailyCount" + key, count).apply();
    }

    public static void setSocialCommunity(int key, int count) {
        editor.putInt("Social_Community" + key, count).apply();
    }

    public static void setVipStoreBadge(String icon) {
        // Uses a fresh editor from prefs rather than the shared one; both write the same file.
        prefs.edit().putString("VIP_STORE_BADGE", icon).apply();
    }

    public static void setVipStoreBadgeDate(long timeInMillis) {

        prefs.edit().putLong("VIP_STORE_BADGE_DATE", timeInMillis).apply();
    }

    public static void setAutoSort(boolean autosort) {
        editor.putBoolean("Autosort", autosort).apply();
    }

    public static int getDbCount() {
        return prefs.getInt("DB_COUNT", 0);
    }

    public static int getGinPlayed() {
        return prefs.getInt("Gin_played", 0);
    }

    public static int getGinWon() {
        return prefs.getInt("Gin_Won", 0);
    }

    public static int getOklahomaPlayed() {
        return prefs.getInt("Oklahoma_played", 0);
    }

    public static int getOklahomaWon() {
        return prefs.getInt("Oklahoma_Won", 0);
    }

    public static int getStraightPlayed() {
        return prefs.getInt("Straight_played", 0);
    }

    public static int getStraightWon() {
        return prefs.getInt("Straight_Won", 0);
    }

    public static int getVideoChips() {
        return prefs.getInt("video_chips", 500);
    }

    public static int getHalloweenCount() {
        if (prefs != null)
            return prefs.getInt("HALLOWEENCOUNT", 2);
        // Returns 0 before prefs exist, and 2 once they do if no count is stored.
        return 0;
    }

    public static void setDailyBonusDate(String timeInMillis) {
        Log.e("====>>><<>><<><><>=====>><<><><>>>>", "SetDailyBonusDate: " + timeInMillis);
        editor.putString("Daily_Bonus_Date", timeInMillis).apply();
    }

    public static void setRateGiven(boolean rateGiven) {
        // The key ends in DialogHelper's current timestamp, so each timestamp value has its own
        // flag.
        editor.putBoolean("IsRateGived" + DialogHelper.getInstance().timestamp, rateGiven).apply();
    }

    public static long getChips() {
        // A player with no stored balance starts with 15000.
        return prefs.getLong("chips", 15000);
    }

    public static JSONArray getDailyBonusChips() {
        try {
            return new JSONArray(prefs.getString("Daily_bonus_chips", "[1000,1500,2000,2500,3000]"));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The parameter is the key suffix, not a count.
     */
    public static int getLifeTimeClaimCount(int count) {
        return prefs.getInt("LifeTimeClaimCount" + count, 0);
    }

    public static int getLifeTimeCount(int count) {
        return prefs.getInt("LifeTimeCount" + count, 0);
    }

    public static boolean isMusicEnabled() {
        return prefs.getBoolean("Music", true);
    }

    // The "Mute" key holds true while sound is on.
    public static boolean isSoundOn() {
        return prefs.getBoolean("Mute", true);
    }

    public static boolean isNotificationEnabled() {
        return prefs.getBoolean("Notification", true);
    }

    public static long getPlayerPoint(int position) {
        // The player count in the key is fixed at 2, e.g. position 1 reads "PlayerPoint_2_1",
        // defaulting to 50.
        return prefs.getLong("PlayerPoint_" + 2 + "_" + position, 50);
    }

    public static int getQuestDailyClaim(int count) {
        return prefs.getInt("QuestDailyClaim" + count, 0);
    }

    public static int getQuestDailyCount(int count) {
        return prefs.getInt("QuestDailyCount" + count, 0);
    }

    public static int getSocialCommunity(int id) {
        return prefs.getInt("Social_Community" + id, 0);
    }

    public static String getUserName() {
        return prefs.getString("un", "Guest");
    }

    public static boolean isVibrateEnabled() {
        return prefs.getBoolean("Vibrate", true);
    }

    public static String getVipStoreBadge() {
        return prefs.getString("VIP_STORE_BADGE", "");
    }

    public static Boolean isFirstTime() {
        if (prefs != null)
            return prefs.getBoolean("isFirstTime", true);
        // Reports a first run while prefs are not yet set.
        return true;
    }


    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(My_Prefrence_Data.this, new AdInitListener(My_Prefrence_Data.this));
        QuestWrapper.init(this);
        // Every static accessor depends on these two assignments; they must stay in onCreate
        // before anything reads settings.
        prefs = getSharedPreferences("myGamePreferences", Context.MODE_PRIVATE);
        editor = prefs.edit();
        editor.apply();
        initialized = true;
        DialogHelper dialogHelper = DialogHelper.getInstance();
        // An existing DecorViewWrapper is reused so a single instance serves as the analytics
        // holder.
        if (DecorViewWrapper.instance == null) {
            DecorViewWrapper.instance = new DecorViewWrapper(this);
        }
        dialogHelper.analyticsHolder = DecorViewWrapper.instance;
        AppGlobals.init(this);
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        AppCallbacks callback = new AppCallbacks();
        // Registered under the key "app" in the tracker's callback map.
        AppGlobals.lifecycleTracker.callbacks.put("app", callback);
        try {
            // A failure here is only printed, so the rest of startup still runs.
            registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Register GoogleAdsManager for activity and process lifecycle callbacks
        GoogleAdsManager manager = GoogleAdsManager.getInstance();
        ((Application) getApplicationContext()).registerActivityLifecycleCallbacks(manager);
        // The process observer gets app-wide start and stop events, unlike the per-activity
        // callbacks registered above.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(manager);
    }
}
