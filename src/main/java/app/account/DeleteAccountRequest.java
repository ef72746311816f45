package app.account;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import org.json.JSONObject;

import app.feedback.FeedbackHelper;
import app.ui.ProgressDialog;
import app.ui.SettingsDialogAction;
import app.ui2.DialogHelper;
import com.welritia.ginrummyoffline.Setting_Screen;
import com.welritia.utils.My_Prefrence_Data;

/**
 * Asks the game server to delete this player's account (POST deleteAccount with the unique id),
 * off the main thread. Afterwards the progress dialog closes and the server's answer is shown.
 */
public final class DeleteAccountRequest implements Callable<String> {
    public final Setting_Screen screen;
    public final ProgressDialog progressDialog;

    public DeleteAccountRequest(Setting_Screen screen, ProgressDialog progressDialog) {
        this.screen = screen;
        this.progressDialog = progressDialog;
    }

    @Override
    public String call() {
        String message;
        HttpURLConnection connection = null;
        try {
            JSONObject body = new JSONObject();
            body.put("unique_id", My_Prefrence_Data.prefs.getString("unique_id", ""));
            connection = (HttpURLConnection) new URL(FeedbackHelper.serverUrl("deleteAccount")).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                if (in != null) {
                    in.transferTo(answer);
                }
            }
            message = new JSONObject(answer.toString("UTF-8")).optString("message", "");
        } catch (Exception e) {
            e.printStackTrace();
            message = "Oops, There Is Something Problem.";
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        String shown = message;
        screen.runOnUiThread(() -> {
            DialogHelper.dismissDialogSafely(progressDialog);
            if (!screen.isFinishing()) {
                screen.utils.showChoiceDialog(screen, "Delete Account", shown, "OK", "", false, new SettingsDialogAction(screen, 3));
            }
        });
        return shown;
    }
}
