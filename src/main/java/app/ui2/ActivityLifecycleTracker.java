/*
 * Reacts to each activity's lifecycle transitions, which the platform reports through these
 * Application.ActivityLifecycleCallbacks methods. Creating PlayScreen2 while gameState is null
 * restarts at Login and ends the process. Each start records the activity in shared static state.
 * While sound is on, each resume stops Analytics on Login, DailyBonus3 and Real_HowPlay1 and
 * starts it on any other screen. Each stop or destroy cancels all of the app's notifications.
 */
package app.ui2;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welritia.ginrummyoffline.DailyBonus3;
import com.welritia.ginrummyoffline.Login;
import com.welritia.ginrummyoffline.PlayScreen2;
import com.welritia.ginrummyoffline.Real_HowPlay1;
import com.welritia.utils.My_Prefrence_Data;

import app.analytics.Analytics;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * My_Prefrence_Data object used as the Context that starts activities and looks up the
     * notification service, independent of any one activity.
     */
    public final My_Prefrence_Data application;

    public ActivityLifecycleTracker(My_Prefrence_Data application) {
        this.application = application;
    }

    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        Log.e(">>", "onActivityCreated: " + activity);

        // The Login intent goes to the system first, then the activity is finished and the process
        // is killed, so PlayScreen2 does not go on with a null gameState.
        if (activity instanceof PlayScreen2 && My_Prefrence_Data.gameState == null) {
            Intent intent = new Intent(activity, Login.class);
            intent.addFlags(335577088);
            application.startActivity(intent);

            if (activity != null) {
                activity.finish();
            }

            System.gc();
            Process.killProcess(Process.myPid());
            System.exit(0);
        }
    }

    public void onActivityStarted(@NonNull Activity activity) {
        // Not cleared on stop or destroy here, so it keeps pointing at the last started activity.
        My_Prefrence_Data.currentActivity = activity;
        Log.e(">>", "onActivityStarted: " + My_Prefrence_Data.currentActivity);
    }

    public void onActivityResumed(@NonNull Activity activity) {
        Log.e(">>", "onActivityResumed: " + activity);

        if (My_Prefrence_Data.isSoundOn()) {
            // Analytics is started with the application context, not with the activity itself.
            if (activity instanceof Login || activity instanceof DailyBonus3 || activity instanceof Real_HowPlay1) {
                Analytics.stop();
            } else {
                Log.e(">>", "iAmIn: start 33333");
                Analytics.start(activity.getApplicationContext());
            }
        }
    }

    public void onActivityPaused(@NonNull Activity activity) {
        Log.e(">>", "onActivityPaused: " + activity);
    }

    public void onActivityStopped(@NonNull Activity activity) {
        Log.e(">>", "onActivityStopped: " + activity);

        try {
            // Lookup and cancel failures are caught and printed, unlike in onActivityDestroyed,
            // where an exception reaches the caller.
            NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.cancelAll();
            }
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        Log.e(">>", "onActivitySaveInstanceState: " + activity);
    }

    public void onActivityDestroyed(@NonNull Activity activity) {
        Log.e(">>", "onActivityDestroyed: " + activity);

        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }
}
