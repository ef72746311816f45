/*
 * Robolectric tests of the daily reminder. setUp clears preferences with ads off, gives 30000
 * chips, and makes the ActivityManager report one recent task topped by Login and a cached process
 * for this package, so the receivers see the app as in the background. The first test opens the
 * lobby, finds its repeating alarm and fires it twice, before and after resetting the stored DATE.
 * The second test calls NotifyUserdailybonus and NotifyUserFirebase directly while it changes
 * DATE, the Notification preference and the process importance. In these tests a reminder is
 * posted only when all three allow it.
 */
package com.welritia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.welritia.ginrummyoffline.AppTestBase.idle;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.welritia.ginrummyoffline.DashBoard;
import com.welritia.ginrummyoffline.Login;
import com.welritia.ginrummyoffline.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.Collections;


/** Daily-bonus reminder: the lobby's repeating alarm, NotifyUserdailybonus and NotifyUserFirebase. */
@RunWith(RobolectricTestRunner.class)
public class NotifyUserdailybonusTest {
    Application app;
    NotificationManager notifications;
    /**
     * Kept as a field so the second test can change its importance in place between receiver
     * calls.
     */
    ActivityManager.RunningAppProcessInfo process;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        My_Prefrence_Data.editor.clear().putBoolean("isFirstTime", false).putBoolean("Add", false)
                .putInt("app_open_ads_on_launch_probability", 0).commit();
        // 30000 is at least 25000, so the lobby should schedule only the daily alarm and no
        // special-bonus one.
        My_Prefrence_Data.setChips(30000);
        // The app was left for the home screen: its task stays in recents, its process is cached.
        ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, Login.class);
        shadowOf(activityManager).setTasks(Collections.singletonList(task));
        // A process entry for this package under the current pid, the one the receivers look up to
        // tell foreground from background.
        process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), Process.myPid(), new String[]{app.getPackageName()});
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(activityManager).setProcesses(Collections.singletonList(process));
    }

    // The lobby (chips >= 25000) sets the daily alarm; on a later day it posts reminder 5, whose tap opens Login with msg.
    @Test
    public void lobbyAlarmPostsReminderThatOpensLogin() throws Exception {
        Robolectric.buildActivity(DashBoard.class).setup();
        // Gives the lobby's delayed startup work time to run and schedule its alarms.
        idle(2000);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // With 25000 chips or more no special-bonus alarm is set.
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
            assertEquals(NotifyUserdailybonus.class.getName(), shadowOf(a.operation).getSavedIntent().getComponent().getClassName());
        }
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        // The alarm repeats every day, wakes the device and is due at 11 in local time.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(11, at.get(Calendar.HOUR_OF_DAY));

        // The lobby stored today's DATE: firing now posts nothing.
        alarm.operation.send();
        // send() only hands the intent over; idling lets the receiver run before the count is
        // checked.
        idle(100);
        assertEquals(0, shadowOf(notifications).size());

        // Days of the month run from 1 to 31, so a DATE of 0 never matches today and the next
        // firing counts as not opened today.
        My_Prefrence_Data.editor.putInt("DATE", 0).commit();
        alarm.operation.send();
        idle(100);
        // The daily reminder uses id 5, which is separate from NotifyUserFirebase's id 2 checked
        // in the next test.
        Notification notification = shadowOf(notifications).getNotification(5);
        assertNotNull(notification);
        assertEquals("Gin Rummy main", notification.getChannelId());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Login.class.getName(), tap.getComponent().getClassName());
        assertEquals(app.getString(R.string.daily_noti), tap.getStringExtra("msg"));
    }

    // No reminder when the app was opened today, notifications are off or the app is in front; NotifyUserFirebase follows the same rules with id 2.
    @Test
    public void reminderOnlyWhenNotOpenedTodayAndNotificationsOn() {
        // DATE is compared with the day of the month, so storing today's day of the month marks
        // the app as opened today.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        My_Prefrence_Data.editor.putInt("DATE", today).commit();
        new NotifyUserFirebase().onReceive(app, new Intent());
        assertEquals(0, shadowOf(notifications).size());

        // DATE no longer matches, so only the switched-off Notification preference should hold
        // back both receivers.
        My_Prefrence_Data.editor.putInt("DATE", 0).putBoolean("Notification", false).commit();
        new NotifyUserdailybonus().onReceive(app, new Intent());
        new NotifyUserFirebase().onReceive(app, new Intent());
        assertEquals(0, shadowOf(notifications).size());

        // Nor while the app is in front.
        My_Prefrence_Data.editor.putBoolean("Notification", true).commit();
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        new NotifyUserdailybonus().onReceive(app, new Intent());
        new NotifyUserFirebase().onReceive(app, new Intent());
        assertEquals(0, shadowOf(notifications).size());

        // With the process cached again all checks pass; only NotifyUserFirebase is called, so
        // only id 2 may appear.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        new NotifyUserFirebase().onReceive(app, new Intent());
        assertNull(shadowOf(notifications).getNotification(5));
        Notification notification = shadowOf(notifications).getNotification(2);
        assertEquals("Gin Rummy firebase", notification.getChannelId());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Login.class.getName(), tap.getComponent().getClassName());
        assertEquals(app.getString(R.string.daily_noti_new), tap.getStringExtra("msg"));
    }
}
