/*
 * Posts the push token stored under "fcm_token", together with "unique_id", to the game server's
 * updateProfile endpoint. Both values come from shared preferences and default to empty strings. A
 * new TokenSync instance receives the answer: success is ignored and failure is only logged.
 */
package push;

import android.util.Log;

import org.json.JSONObject;

import app.feedback.FeedbackHelper;
import callbacks.NetworkCallback;
import com.welritia.utils.My_Prefrence_Data;
import errors.NetworkError;
import network.ActionCallback;
import network.ApiRequest;

/** Sends the stored push token ("fcm_token") with the player's unique id to the game server. */
public final class TokenSync implements NetworkCallback {

    public static void sync() {
        try {
            JSONObject body = new JSONObject();
            body.put("unique_id", My_Prefrence_Data.prefs.getString("unique_id", ""));
            body.put("fcm_token", My_Prefrence_Data.prefs.getString("fcm_token", ""));
            ActionCallback request = new ActionCallback(FeedbackHelper.serverUrl("updateProfile"));
            request.body = body.toString();
            // Any exception while building the body or the request is printed and swallowed, so
            // the caller never sees a failure.
            new ApiRequest(request).subscribe(new TokenSync());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(String response) {
    }

    @Override
    public void onError(NetworkError error) {
        Log.e("TokenSync", "token not sent: " + error.getMessage());
    }
}
