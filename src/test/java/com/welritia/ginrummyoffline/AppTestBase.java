package com.welritia.ginrummyoffline;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welritia.utils.My_Prefrence_Data;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import app.feedback.FeedbackHelper;
import app.ui2.DialogHelper;
import server.GameServerStub;

/**
 * What the tests share. A test that opens the lobby extends it: the game server stand-in runs
 * for each test (before the test's own set-up) and the singletons the lobby fills start empty.
 * Other tests use the static helpers alone.
 */
public abstract class AppTestBase {
    GameServerStub server; // the lobby syncs with the game server: a local stand-in

    // The server a test runs against; a test with its own server data overrides it.
    GameServerStub newServer() throws Exception {
        return GameServerStub.start();
    }

    @Before
    public void startServer() throws Exception {
        server = newServer();
        FeedbackHelper.instance = null;
        FeedbackHelper.data = null;
        DialogHelper.getInstance().currentDialog = null;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static SharedPreferences prefs() {
        return My_Prefrence_Data.prefs;
    }

    static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    static String dialogTitle() {
        return ((TextView) DialogHelper.getInstance().currentDialog.findViewById(R.id.tvTitle)).getText().toString();
    }

    // The texts of the visible views under view, in order.
    static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
