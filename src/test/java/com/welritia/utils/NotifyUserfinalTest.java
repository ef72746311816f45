/*
 * Robolectric test of the retention bonus from scheduling to payout. With 15000 chips the lobby
 * schedules a one-shot alarm for NotifyUserfinal. Firing that alarm posts notification 3, whose
 * tap starts Login with addchips 25000. Login sets the bouncetimer flag and moves on to the lobby,
 * whose bonus dialog shows the amount and pays it. Each step uses what the one before it left
 * behind: the alarm's PendingIntent, the notification's saved intent, and the queue of started
 * activities.
 */
package com.welritia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.welritia.ginrummyoffline.AppTestBase.idle;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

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


import app.ui2.DialogHelper;

/** Special (retention) bonus: lobby alarm → NotifyUserfinal → notification 3 → Login addchips → "Collect N". */
@RunWith(RobolectricTestRunner.class)
public class NotifyUserfinalTest {
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        My_Prefrence_Data.editor.clear().putBoolean("isFirstTime", false).putBoolean("Add", false)
                .putInt("app_open_ads_on_launch_probability", 0).commit();
        My_Prefrence_Data.setChips(15000);
        DialogHelper.getInstance().bootChecked = false;
    }

    // Under 25000 chips the lobby sets the alarm 7 days ahead; it posts the bonus, and its tap leads to the lobby's "Collect 25000", which credits it.
    @Test
    public void specialBonusAlarmLeadsToCollectInLobby() throws Exception {
        // Taken before the lobby starts, so the trigger time must be at least this plus seven
        // whole days.
        long before = System.currentTimeMillis();
        Robolectric.buildActivity(DashBoard.class).setup();
        idle(2000);
        ShadowAlarmManager.ScheduledAlarm alarm = null;
        // The lobby may schedule other alarms too; only the one aimed at NotifyUserfinal is kept.
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            if (NotifyUserfinal.class.getName().equals(shadowOf(a.operation).getSavedIntent().getComponent().getClassName())) alarm = a;
        }
        assertNotNull(alarm);
        // An interval of 0 means the alarm fires once and does not repeat.
        assertEquals(0, alarm.getIntervalMs());
        assertTrue(alarm.getTriggerAtMs() >= before + 7 * AlarmManager.INTERVAL_DAY);
        assertEquals("Special_Bonus", shadowOf(alarm.operation).getSavedIntent().getStringExtra("from"));

        alarm.operation.send();
        // Glide decodes the picture on its own thread, then posts to the main looper.
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls up to 100 rounds, sleeping 50 ms of real time so the picture thread can finish,
        // then idling so its post to the main looper runs.
        for (int i = 0; i < 100 && shadowOf(notifications).getNotification(3) == null; i++) {
            Thread.sleep(50);
            idle(50);
        }
        Notification notification = shadowOf(notifications).getNotification(3);
        assertNotNull(notification);
        assertEquals("Gin Rummy bonus", notification.getChannelId());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Login.class.getName(), tap.getComponent().getClassName());
        // The bonus amount travels in the tap intent as a long extra.
        assertEquals(25000L, tap.getLongExtra("addchips", 0));

        Robolectric.buildActivity(Login.class, tap).setup();
        // Login hands off to the lobby after a delay; six idle seconds let that delay pass.
        idle(6000);
        assertTrue(My_Prefrence_Data.prefs.getBoolean("bouncetimer", false));
        Intent next = shadowOf(app).getNextStartedActivity();
        // Skips started activities that have no component or are not the lobby, and stops at the
        // first DashBoard intent.
        while (next != null && (next.getComponent() == null || !DashBoard.class.getName().equals(next.getComponent().getClassName()))) {
            next = shadowOf(app).getNextStartedActivity();
        }
        DashBoard lobby = Robolectric.buildActivity(DashBoard.class, next).setup().get();
        idle(1000);
        assertEquals("Collect 25000", ((TextView) lobby.bonusTimerDialog.findViewById(R.id.collect_text)).getText().toString());
        lobby.bonusTimerDialog.findViewById(R.id.collect_text).performClick();
        // 15000 + 25000 = 40000 after two clicks shows the bonus is added only once.
        lobby.bonusTimerDialog.findViewById(R.id.collect_text).performClick(); // paid once only
        idle(6000);
        assertEquals(40000, My_Prefrence_Data.getChips());
        assertFalse(lobby.bonusTimerDialog.isShowing());
        // The flag set by Login is cleared once the bonus is collected.
        assertFalse(My_Prefrence_Data.prefs.getBoolean("bouncetimer", true));
    }
}
