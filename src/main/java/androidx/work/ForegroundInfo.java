package androidx.work;

import android.app.Notification;

/**
 * The notification a long-running worker shows while in the foreground.
 */
public final class ForegroundInfo {
    public final int notificationId;
    public final Notification notification;

    public ForegroundInfo(int notificationId, Notification notification) {
        this.notificationId = notificationId;
        this.notification = notification;
    }
}
