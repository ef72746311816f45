/*
 * A broadcast receiver that posts a daily reminder notification. Each broadcast compares today's
 * day of the month with the stored "DATE" and stops when they match. Otherwise it registers the
 * "Gin Rummy firebase" channel and posts with id 2, opening Login on tap, but only when
 * isAppIsInBackground finds no foreground process of this package and notifications are enabled in
 * settings.
 */
package com.welritia.utils;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.welritia.ginrummyoffline.Login;
import com.welritia.ginrummyoffline.R;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class NotifyUserFirebase extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Calendar c = Calendar.getInstance();
        // Only the day of the month is kept, so a stored 5 matches the 5th of any month; the
        // default 0 never matches a real day, so a missing "DATE" never blocks.
        int date = c.get(Calendar.DAY_OF_MONTH);

        Context mContext = context.getApplicationContext();
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        String appName = mContext.getResources().getString(R.string.app_name);
        // Relies on My_Prefrence_Data.prefs having been set by the application's onCreate.
        if (date == My_Prefrence_Data.prefs.getInt("DATE", 0))
            return;

        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        String CHANNEL_ID = "Gin Rummy firebase";
        String CHANNEL_NAME = "Gin Rummy Firebase";
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(mContext, CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(appName)
                        .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher))
                        .setContentText(mContext.getResources().getString(R.string.daily_noti_new))
                        .setAutoCancel(true)
                        .setSound(sound);
        // The channel is registered before anything is posted, since Android shows nothing on a
        // channel that does not exist.
        if (notificationManager != null)
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT));

        boolean isAppIsInBackground = isAppIsInBackground(mContext);
        if (isAppIsInBackground) {
            if (My_Prefrence_Data.isNotificationEnabled()) {
                Intent myIntent = new Intent(mContext, Login.class);
                myIntent.putExtra("msg", mContext.getResources().getString(R.string.daily_noti_new));
                // Login is started from outside an activity, so it needs its own task.
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // With request code 0 and FLAG_UPDATE_CURRENT, a later broadcast replaces the
                // extras of the earlier pending intent instead of adding a new one.
                PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, myIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                notificationBuilder.setContentIntent(pendingIntent);

                if (notificationManager != null)
                    notificationManager.notify(2, notificationBuilder.build());
            }
        }

    }

    /**
     * Returns true unless a process of this package is running in the foreground.
     */
    protected boolean isAppIsInBackground(Context context) {
        // Starts true, so a null process list counts as being in the background and the reminder
        // is posted.
        boolean isInBackground = true;
        Context mContext = context.getApplicationContext();
        ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = manager.getRunningAppProcesses();
        if (appProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : appProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && processInfo.pkgList != null
                        && Arrays.asList(processInfo.pkgList).contains(mContext.getPackageName())) {
                    isInBackground = false;
                    break;
                }
            }
        }
        return isInBackground;
    }
}
