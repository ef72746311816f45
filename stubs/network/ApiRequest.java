// Stands in for Fast Android Networking's ANRequest (renamed network.ApiRequest): a real HTTP call off the main thread, answered on it.
package network;


import callbacks.NetworkCallback;
import errors.NetworkError;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class ApiRequest {
    public final ActionCallback builder;
    public NetworkCallback listener;

    public ApiRequest(ActionCallback builder) {
        this.builder = builder;
    }

    public void subscribe(NetworkCallback listener) {
        this.listener = listener;
        RequestQueue.getInstance().executor.execute(() -> {
            NetworkError error = null;
            for (int attempt = 0; attempt <= builder.retryCount; attempt++) {
                try {
                    String response = fetch();
                    RequestQueue.main.post(() -> {
                        if (this.listener != null) this.listener.onResponse(response);
                        finish();
                    });
                    return;
                } catch (NetworkError e) {
                    error = e;
                }
            }
            NetworkError last = error;
            RequestQueue.main.post(() -> {
                deliverError(last);
                finish();
            });
        });
    }

    public void deliverError(NetworkError error) {
        if (listener != null) listener.onError(error);
    }

    /** The request is done; its listener hears nothing more. */
    public void finish() {
        listener = null;
    }

    /**
     * Requests go out only as a GET or a JSON POST, with no headers or query parameters, though
     * the library's builder supports both.
     */
    String fetch() throws NetworkError {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(builder.url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (builder.body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(builder.body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = in == null ? "" : read(in);
            // The error body is read and then dropped, and only a message is thrown; the library's
            // ANError also keeps the error body and status code.
            if (code >= 400) throw new NetworkError("responseFromServerError");
            return text;
        } catch (NetworkError e) {
            throw e;
        } catch (Exception e) {
            throw new NetworkError("connectionError: " + e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    static String read(InputStream in) throws java.io.IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }
}
