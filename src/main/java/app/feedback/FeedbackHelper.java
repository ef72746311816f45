/*
 * Talks to the game server through RequestQueue-backed requests. init creates the one shared
 * instance and subscribes it to a promoData request. When the reply arrives, onResponse parses it
 * into the static data and promoHolder and asks the dashboard, if it is showing, to load its
 * banner. sync, and every parameterless alias that calls it, posts the stored ids, the name and
 * the chips to updateProfile. requestUniqueId posts the device id and hands the reply to the
 * caller's own callback.
 */
package app.feedback;

import android.app.Activity;
import android.util.Log;

import org.json.JSONObject;

import app.task.DataHolder;
import callbacks.NetworkCallback;
import com.welritia.ginrummyoffline.DashBoard;
import com.welritia.utils.My_Prefrence_Data;
import errors.NetworkError;
import model.FeedbackModel;
import network.ActionCallback;
import network.ApiRequest;
import network.RequestQueue;

/**
 * The game's link to its server: the unique id, the player's profile and chips, and the promo
 * config. The server address comes from the "game.server" setting.
 */
public final class FeedbackHelper implements NetworkCallback {
    public static FeedbackHelper instance;
    public static FeedbackModel data;
    public static DataHolder promoHolder;
    public static long lastClickTime;

    /**
     * Appends a slash and the path to the property's value, or to the default address when the
     * property is unset; for example, "promoData" becomes the base followed by "/promoData".
     */
    public static String serverUrl(String path) {
        return System.getProperty("game.server", "https://api.cardstore.example:3501") + "/" + path;
    }

    // The splash readies the queue the requests run on; the promo config is still to be loaded.
    public static void initialize() {
        RequestQueue.getInstance();
    }

    // Lobby start: the instance loads the promo config, then the lobby shows its banners.
    public static void init() {
        instance = new FeedbackHelper();
        ActionCallback request = new ActionCallback(serverUrl("promoData"));
        request.retryCount = 3;
        new ApiRequest(request).subscribe(instance);
    }

    public static void requestUniqueId(NetworkCallback callback) {
        try {
            JSONObject body = new JSONObject();
            // Reads the stored device id; when none is stored, an empty string is sent instead.
            body.put("device_id", My_Prefrence_Data.prefs.getString("ANDROID_ID", ""));
            ActionCallback request = new ActionCallback(serverUrl("getUniqueId"));
            request.body = body.toString();
            // The reply goes to the caller's callback, not to a FeedbackHelper, so onResponse
            // never sees it.
            new ApiRequest(request).subscribe(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Sends the profile and chips; every change of chips or profile ends here.
    public static void sync() {
        try {
            JSONObject body = new JSONObject();
            body.put("unique_id", My_Prefrence_Data.prefs.getString("unique_id", ""));
            body.put("device_id", My_Prefrence_Data.prefs.getString("ANDROID_ID", ""));
            body.put("name", My_Prefrence_Data.getUserName());
            body.put("chips", My_Prefrence_Data.getChips());
            ActionCallback request = new ActionCallback(serverUrl("updateProfile"));
            request.body = body.toString();
            // Each call subscribes a fresh helper that is not instance, so the reply is dropped in
            // onResponse.
            new ApiRequest(request).subscribe(new FeedbackHelper());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This and the following parameterless methods only call sync, so each of them sends the same
     * profile request.
     */
    public static void syncData() {
        sync();
    }

    public static void syncProgress() {
        sync();
    }

    public static void showFeedback() {
        sync();
    }

    public static void showFeedbackPrompt() {
        sync();
    }

    public static void notifyChipsChanged() {
        sync();
    }

    public static void refresh() {
        sync();
    }

    public static void updateProfile() {
        sync();
    }

    public static void request() {
        sync();
    }

    /**
     * Only writes a debug log line and sends nothing to the server.
     */
    public static void logBannerClick(Object banner) {
        Log.d("FeedbackHelper", "banner click: " + banner);
    }

    public static void logBannerImpression(Object banner) {
        Log.d("FeedbackHelper", "banner shown: " + banner);
    }

    @Override
    public void onResponse(String response) {
        // Only the helper that init created may replace data and promoHolder; replies to profile
        // syncs stop here.
        if (this != instance) {
            return;
        }
        try {
            data = new FeedbackModel(new JSONObject(response));
            promoHolder = new DataHolder(data.promoConfig);
            Activity activity = My_Prefrence_Data.currentActivity;
            if (activity instanceof DashBoard) {
                ((DashBoard) activity).loadBannerAd();
            }
        } catch (Exception e) {
            // A reply that is not valid JSON is printed and leaves data and promoHolder as they
            // were.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(NetworkError error) {
        // Only logs the failure; nothing is retried here.
        Log.e("FeedbackHelper", "server: " + error.getMessage());
    }
}
