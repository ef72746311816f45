package app.account;

import java.util.concurrent.Callable;

import org.json.JSONObject;

import app.feedback.FeedbackHelper;
import app.ui.ProgressDialog;
import app.ui.ResponseHandler;
import com.welritia.ginrummyoffline.Setting_Screen;
import com.welritia.utils.My_Prefrence_Data;
import network.ActionCallback;
import network.ApiRequest;

/**
 * Asks the game server to delete this player's account (POST deleteAccount with the unique id).
 * ResponseHandler gets the answer: it closes the progress dialog and tells the player.
 */
public final class DeleteAccountRequest implements Callable<Boolean> {
    public final Setting_Screen screen;
    public final ProgressDialog progressDialog;

    public DeleteAccountRequest(Setting_Screen screen, ProgressDialog progressDialog) {
        this.screen = screen;
        this.progressDialog = progressDialog;
    }

    @Override
    public Boolean call() throws Exception {
        JSONObject body = new JSONObject();
        body.put("unique_id", My_Prefrence_Data.prefs.getString("unique_id", ""));
        ActionCallback request = new ActionCallback(FeedbackHelper.serverUrl("deleteAccount"));
        request.body = body.toString();
        new ApiRequest(request).subscribe(new ResponseHandler(2, screen, progressDialog));
        return true;
    }
}
