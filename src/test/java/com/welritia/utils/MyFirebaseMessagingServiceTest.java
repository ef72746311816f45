/*
 * Robolectric tests of push handling. Each test starts from cleared preferences with 15000 chips
 * and a matching coinsTarget, builds the messaging service, and feeds it RemoteMessages built from
 * key/value pairs. One test follows a give_chips message through crediting, a message to an open
 * game screen's handler, the posted notification and its tap. The tap is handed to the
 * notification's action service, which cancels the notification and starts Login. The other test
 * checks three messages that must credit nothing.
 */
package com.welritia.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.welritia.ginrummyoffline.DashBoard;
import com.welritia.ginrummyoffline.Login;
import com.welritia.ginrummyoffline.PlayScreen2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ui2.DialogHelper;

/** Push messages: MyFirebaseMessagingService posts, credits give_chips, stores the token; the tap service opens Login. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    Application app;
    NotificationManager notifications;
    MyFirebaseMessagingService service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // isFirstTime is false and chips start at 15000, so a credit of 1000 should give exactly
        // 15000 + 1000 = 16000.
        My_Prefrence_Data.editor.clear().putBoolean("isFirstTime", false).commit();
        My_Prefrence_Data.setChips(15000);
        // coinsTarget is set to the same base because the service is expected to raise it along
        // with the stored chips.
        DialogHelper.getInstance().coinsTarget = 15000;
        DashBoard.ironSourceAd = null;
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    @After
    public void tearDown() {
        // The handler is static, so it is cleared here to keep a recording handler from one test
        // out of later ones.
        PlayScreen2.handler = null;
    }

    /**
     * Arguments alternate key and value: message("a", "1", "b", "2") puts a=1 and b=2 in the
     * bundle, so they must come in complete pairs.
     */
    static RemoteMessage message(String... keyValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) bundle.putString(keyValues[i], keyValues[i + 1]);
        return new RemoteMessage(bundle);
    }

    // give_chips with Chips 1000: chips and coinsTarget up, an open table told (5567), one notification whose tap cancels it and opens Login.
    @Test
    public void giveChipsCreditsAndTapOpensLogin() {
        List<Integer> told = new ArrayList<>();
        // Stands in for an open game screen: it records each msg.what the service sends, on the
        // main looper.
        PlayScreen2.handler = new Handler(Looper.getMainLooper(), msg -> told.add(msg.what));
        service.onNewToken("token-1");
        assertEquals("token-1", My_Prefrence_Data.prefs.getString("fcm_token", ""));

        service.onMessageReceived(message("title", "Hi", "message", "m", "action", "give_chips", "Chips", "1000"));
        // Lets work posted to the main looper run, the handler message included, before anything
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(16000, My_Prefrence_Data.getChips());
        assertEquals(16000, DialogHelper.getInstance().coinsTarget);
        assertEquals(List.of(5567), told);
        assertEquals(1, shadowOf(notifications).size());
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Hi", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("m", notification.extras.getString(Notification.EXTRA_TEXT));

        // The PendingIntent's saved intent is what a tap would deliver; calling onHandleIntent
        // directly runs the tap at once.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        MyFirebaseMessagingService.NotificationActionService tapService =
                Robolectric.buildService(MyFirebaseMessagingService.NotificationActionService.class, tap).create().get();
        tapService.onHandleIntent(tap);
        assertEquals(0, shadowOf(notifications).size());
        assertEquals(Login.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    // Chips "0" or missing credits nothing; another action credits nothing either.
    @Test
    public void noChipsForZeroMissingOrOtherAction() {
        // Three messages that should credit nothing: Chips "0", no Chips key at all, and another
        // action with 500.
        service.onMessageReceived(message("title", "A", "message", "a", "action", "give_chips", "Chips", "0"));
        service.onMessageReceived(message("title", "B", "message", "b", "action", "give_chips"));
        service.onMessageReceived(message("title", "C", "message", "c", "action", "other", "Chips", "500"));
        assertEquals(15000, My_Prefrence_Data.getChips());
        assertEquals(15000, DialogHelper.getInstance().coinsTarget);
    }
}
