package app.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;

import androidx.core.app.NotificationCompat;

import com.welritia.ginrummyoffline.PlayScreen2;
import com.welritia.ginrummyoffline.R;

/**
 * The constructor registers the notification channel, so building a notification needs one of
 * these helpers first.
 */
public final class NotificationHelper extends ContextWrapper {

    public final PlayScreen2 screen;
    public NotificationManager notificationManager;

    public NotificationHelper(PlayScreen2 screen, Context base) {
        super(base);
        this.screen = screen;
        AudioManager audio = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        NotificationChannel androidChannel = new NotificationChannel("com.ginrummymultiplayer.ANDROID",
                "ANDROID CHANNEL", NotificationManager.IMPORTANCE_DEFAULT);
        // Sets whether notifications posted to this channel should display notification lights
        androidChannel.enableLights(true);

        boolean vibration = true;
        // Vibration is turned on only when the ringer mode can be read and is normal. Silent and
        // vibrate modes both turn it off.
        if (audio == null ||
                audio.getRingerMode() == AudioManager.RINGER_MODE_SILENT || audio.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE){
            vibration = false;
        }
        // Sets whether notification posted to this channel should vibrate.
        androidChannel.enableVibration(vibration);
        // Sets the notification light color for notifications posted to this
        // channel, if the device supports this feature.
        androidChannel.setLightColor(Color.GREEN);
        // Sets whether notifications posted to this channel appear on the lockscreen or not
        androidChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // Creating a channel with an existing id does not add a duplicate, so constructing this
        // helper again is harmless.
        notificationManager.createNotificationChannel(androidChannel);
    }

    /**
     * Builds the "your turn" notification and returns its builder.
     */
    public final NotificationCompat.Builder buildNotification() {
        // Tapping the notification brings the game screen to the front
        Intent intent = new Intent(this, PlayScreen2.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // FLAG_IMMUTABLE is required for PendingIntents from Android 12. With request code 0 and
        // the same intent, repeated calls match the same PendingIntent.
        PendingIntent pIntent = PendingIntent.getActivity(screen, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        Bitmap largeIcon = BitmapFactory.decodeResource(getResources(),
                R.drawable.appicon);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.ginrummymultiplayer.ANDROID");
        // small icon resource
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setContentTitle("GinRummy offline");
        builder.setContentText("Its your turn, please take your turn..");
        builder.setLargeIcon(largeIcon);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText("Its your turn, please take your turn..");
        builder.setStyle(style);
        builder.setPriority(0);
        builder.setContentIntent(pIntent);
        builder.setAutoCancel(true);
        return builder;
    }
}
