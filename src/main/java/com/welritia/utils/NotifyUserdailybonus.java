/*
 * A broadcast receiver that posts a daily bonus reminder, following the same steps as the other
 * reminder receiver. It returns early when today's day of the month equals the stored "DATE", then
 * registers the "Gin Rummy main" channel and builds the notification into a public field. It then
 * checks inline whether a process of this package is in the foreground, and only when none is and
 * notifications are enabled in settings does it post with id 5, opening Login on tap.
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
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.welritia.ginrummyoffline.Login;
import com.welritia.ginrummyoffline.R;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class NotifyUserdailybonus extends BroadcastReceiver {
    /**
     * Rebuilt on every broadcast that gets past the date check, so it holds the last reminder
     * built by this instance.
     */
    public NotificationCompat.Builder notificationBuilder;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("AppOpenManager", "yahoo 0.5");
        Calendar c = Calendar.getInstance();
        int date = c.get(Calendar.DAY_OF_MONTH);

        Context mContext = context.getApplicationContext();
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        String appName = mContext.getResources().getString(R.string.app_name);
        // The default 0 never equals a day of the month from 1 to 31, so without a stored "DATE"
        // the reminder always goes on.
        if (date == My_Prefrence_Data.prefs.getInt("DATE", 0))
            return;

        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        String CHANNEL_ID = "Gin Rummy main";
        String CHANNEL_NAME = "Gin Rummy";
        notificationBuilder =
                new NotificationCompat.Builder(mContext, CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(appName)
                        .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher))
                        .setContentText(mContext.getResources().getString(R.string.daily_bounce_notification))
                        .setAutoCancel(true)
                        .setSound(sound);
        NotificationChannel mChannel = null;

        // Registered on every broadcast; Android keeps the existing channel's user settings when
        // the same id is registered again.
        mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        if (notificationManager != null)
            notificationManager.createNotificationChannel(mChannel);

        // Stays true when no ActivityManager or process list is available, so the reminder is
        // still posted.
        boolean isAppIsInBackground = true;

        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = null;
        if (am != null) {
            appProcesses = am.getRunningAppProcesses();
        }
        if (appProcesses != null) {
            for (int i = 0; i < appProcesses.size(); i++) {

                // A process of this package running in the foreground counts as the app being in
                // front.
                if (appProcesses.get(i).importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && appProcesses.get(i).pkgList != null
                        && Arrays.asList(appProcesses.get(i).pkgList).contains(mContext.getPackageName())) {
                    isAppIsInBackground = false;
                    break;
                }
            }
        }

        if (isAppIsInBackground) {
            if (My_Prefrence_Data.isNotificationEnabled()) {
                Intent myIntent = new Intent(mContext, Login.class);
                // The extra carries the daily_noti text, while the visible text is the
                // daily_bounce_notification string.
                myIntent.putExtra("msg", mContext.getResources().getString(R.string.daily_noti));
                // Request code 5 differs from the other reminder's 0, so the two pending intents
                // for Login stay separate and neither overwrites the other's extras.
                PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 5, myIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                notificationBuilder.setContentIntent(pendingIntent);

                if (notificationManager != null)
                    notificationManager.notify(5, notificationBuilder.build());

            }
        }

    }
}
