/*
 * Listener for a finished download that stores one of two field shapes: a VipStoreActivity, file
 * names, an index and a LogoutAnimationTask, or a Host, a Payload, a resource id and an
 * EventHandler. On completion it joins the activity's files directory and names[index] into a path
 * and hands it to the callback.
 */
package app.ui2;

import android.app.Activity;

import com.welritia.ginrummyoffline.VipStoreActivity;

import java.io.Serializable;

import app.ui.LogoutAnimationTask;
import download.DownloadListener;
import handler.EventHandler;
import host.Host;
import payload.Payload;

public final class FilePathCallback implements DownloadListener {
    public FilePathCallback(VipStoreActivity vipStoreActivity, String[] fileNames, int i, LogoutAnimationTask logoutAnimationTask) {
        this.activity = vipStoreActivity;
        this.names = fileNames;
        this.index = i;
        this.callback = logoutAnimationTask;
    }

    public FilePathCallback(int drawableResId, EventHandler handler, Payload payload, Host host) {
        this.activity = host;
        this.index = drawableResId;
        this.names = payload;
        this.callback = handler;
    }

    public final Object activity; // VipStoreActivity or Host
    public final Serializable names; // String[] or Payload
    public final int index;
    public final Object callback; // LogoutAnimationTask or EventHandler

    public final void onDownloadComplete() {
        // Needs the first shape: activity must be an Activity, names a String[] and callback a
        // MessageListener, or a cast throws ClassCastException; an index outside names throws as
        // well. Example: files dir /x/files and name "a.bin" give "/x/files/a.bin".
        String filePath = ((Activity) activity).getFilesDir().getAbsolutePath() + "/" + ((String[]) names)[index];
        final MessageListener listener = (MessageListener) callback;
        if (listener != null) {
            listener.onMessage(filePath);
        }
    }
}
