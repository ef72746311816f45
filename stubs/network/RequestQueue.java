// Stands in for Fast Android Networking's ANRequestQueue (renamed network.RequestQueue): runs downloads on a background pool.
package network;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import download.DownloadRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RequestQueue {
    private static RequestQueue instance;
    static final Handler main = new Handler(Looper.getMainLooper());
    final ExecutorService executor = Executors.newCachedThreadPool();

    public static synchronized RequestQueue getInstance() {
        if (instance == null) instance = new RequestQueue();
        return instance;
    }

    /** Saves the file at dirPath/fileName; the listener hears of success on the main thread. */
    public void addRequest(DownloadRequest request) {
        executor.execute(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(request.builder.url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(30000);
                int code = connection.getResponseCode();
                if (code >= 400) throw new java.io.IOException("HTTP " + code);
                File dir = new File(request.builder.dirPath);
                dir.mkdirs();
                File part = new File(dir, request.builder.fileName + ".part");
                try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                }
                File file = new File(dir, request.builder.fileName);
                if (!part.renameTo(file)) throw new java.io.IOException("cannot write " + file);
                if (request.downloadListener != null) main.post(request.downloadListener::onDownloadComplete);
            } catch (Exception e) {
                // A failed download is only logged and the listener hears nothing, unlike the
                // library, which calls the listener's onError.
                Log.e("RequestQueue", "download failed: " + request.builder.url, e);
            } finally {
                if (connection != null) connection.disconnect();
            }
        });
    }
}
