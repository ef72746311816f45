/*
 * Turns incoming push data messages into high-priority notifications, credits chips when a message
 * asks for it, saves the push token, and handles taps on the posted notifications.
 * onMessageReceived wraps the message data in a JSONObject and hands it to showNotification, then,
 * for the "give_chips" action, adds a positive "Chips" amount to the stored balance and signals
 * the play screen's handler. showNotification sets up the channel, takes a rising id from the
 * shared counter and points the tap at NotificationActionService, which cancels the notification
 * by the id carried in its intent.
 */
package com.welritia.utils;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.welritia.ginrummyoffline.DashBoard;
import com.welritia.ginrummyoffline.Login;
import com.welritia.ginrummyoffline.PlayScreen2;
import com.welritia.ginrummyoffline.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.ui2.DialogHelper;

import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Last id handed out, shared by every call, so ids keep rising even when two notifications
     * arrive within the same second.
     */
    private static final AtomicInteger lastNotificationId = new AtomicInteger();

    public static void showNotification(Context mContext, JSONObject data) {
        // optString returns "" for a missing key, so a message without "title" or "message" still
        // posts with empty text.
        String Message = data.optString("title");
        String msg = data.optString("message");

        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(NOTIFICATION_SERVICE);
        // Without a NotificationManager nothing can be posted, so the method returns without
        // showing anything.
        if (notificationManager == null)
            return;
        String CHANNEL_ID = "com.welritia.ginrummyoffline";
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(mContext, CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setDefaults(NotificationCompat.DEFAULT_ALL)
                        .setAutoCancel(true)
                        .setContentTitle(Message)
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher))
                        .setContentText(msg).setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                        .setAutoCancel(true)
                        .setSound(sound);

        // Re-creating an existing channel with the same id keeps the user's settings for it, so
        // registering it on every call is harmless.
        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "Gin Rummy Offline", NotificationManager.IMPORTANCE_HIGH);

        notificationChannel.enableLights(true);
        notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
        notificationChannel.enableVibration(true);
        notificationChannel.setLightColor(Color.GREEN);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        notificationManager.createNotificationChannel(notificationChannel);

        // Notification id taken from the current time in seconds, raised past the last id given
        int seconds = (int) ((new Date().getTime() / 1000L) % Integer.MAX_VALUE);
        // Example: if the previous id is 1000 and the clock gives 1000 again, the id becomes 1001;
        // if the clock gives 1005, the id is 1005.
        int notificationId = lastNotificationId.updateAndGet(prev -> Math.max(prev + 1, seconds));

        // The tap runs the nested service rather than opening an activity, so the notification can
        // be cancelled before Login is started.
        Intent notifyIntent = new Intent(mContext, NotificationActionService.class);
        notifyIntent.putExtra("id", notificationId);
        // The notification id is the request code, so each notification keeps its own
        // PendingIntent whose "id" extra holds that notification's id.
        PendingIntent notifyPendingIntent = PendingIntent
                .getService(mContext, notificationId, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notificationBuilder.setContentIntent(notifyPendingIntent);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    @Override
    public void onNewToken(@NonNull String token) {
        Log.e("FireBaseMessaging", "onNewToken: " + token);
        // Uses the shared editor that the application's onCreate sets up; Android creates the
        // Application before any service, so it is ready here.
        My_Prefrence_Data.editor.putString("fcm_token", token).apply();
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        DialogHelper.getInstance().logAnalyticsEvent("Notification Sent.");
        if (remoteMessage.getData() != null) {
            Log.e("FireBaseMessaging", "onMessageReceived: " + remoteMessage.getData());
            try {
                JSONObject data = new JSONObject(remoteMessage.getData());
                // The notification is posted before any chips are credited, so an error while
                // crediting still leaves it shown.
                showNotification(this, data);
                if (data.optString("action").equals("give_chips")) {
                    // optLong also parses numeric strings, e.g. "Chips":"500" on a balance of
                    // 15000 gives 15500; zero, negative or unparseable amounts credit nothing.
                    long chips = data.optLong("Chips", 0);
                    if (chips > 0) {
                        My_Prefrence_Data.setChips(My_Prefrence_Data.getChips() + chips);
                        DialogHelper.getInstance().coinsTarget = My_Prefrence_Data.getChips();
                        // The handler is a static on the play screen and may be null, so message
                        // 5567 is only sent while one is set.
                        Handler handler = PlayScreen2.handler;
                        if (handler != null) {
                            handler.sendEmptyMessage(5567);
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure, including malformed JSON, is logged and dropped so one bad message
                // does not end the service.
                Log.w("FireBaseMessaging", "onMessageReceived: ", e);
            }
        }
    }

    public static class NotificationActionService extends IntentService {
        public NotificationActionService() {
            super(NotificationActionService.class.getSimpleName());
        }

        @Override
        protected void onHandleIntent(Intent intent) {
            DialogHelper.getInstance().logAnalyticsEvent("Notification Click.");
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            // cancel with a null tag matches notifications posted without a tag, as
            // showNotification does; a missing extra gives 0.
            int id = intent.getIntExtra("id", 0);
            notificationManager.cancel(null, id);
            if (DashBoard.ironSourceAd == null) {
                Intent intent_back = new Intent(this, Login.class);
                // The service is not an activity, so Login must start in a new task.
                intent_back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent_back);
            }
        }
    }
}
