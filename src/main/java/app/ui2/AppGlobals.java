/*
 * Holds process-wide state: the current Application, a three-thread pool, a main-thread Handler
 * and one activity lifecycle tracker. init stores the Application and registers the tracker on it;
 * when no Application is passed, it reads one by reflection from the framework's ActivityThread.
 * The tracker keeps a list of created activities and counts started ones, so it can tell
 * registered AppCallbacks when the app moves to the foreground or background.
 */
package app.ui2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import game.AppCallbacks;

public abstract class AppGlobals {
    public static final ActivityLifecycleTracker lifecycleTracker = new ActivityLifecycleTracker();

    public static Application currentApp;

    /**
     * Fixed pool: at most three tasks run at once, and the rest wait in its queue.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(3);
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Reads the Application through the hidden ActivityThread API by reflection. Each reflection
     * failure, and a null result, is turned into a NullPointerException.
     */
    public static Application getApp() {
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Object activityThread = cls.getMethod("currentActivityThread", new Class[0]).invoke((Object) null, new Object[0]);
            Object app = cls.getMethod("getApplication", new Class[0]).invoke(activityThread, new Object[0]);
            if (app != null) {
                return (Application) app;
            }
            throw new NullPointerException("u should init first");
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            throw new NullPointerException("u should init first");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            throw new NullPointerException("u should init first");
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            throw new NullPointerException("u should init first");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            throw new NullPointerException("u should init first");
        }
    }

    /**
     * Only the first call, or a later call with an Application of a different class, changes
     * state. A repeat call with null or with the same class does nothing.
     */
    public static void init(Application application) {
        Application previous = currentApp;
        ActivityLifecycleTracker tracker = lifecycleTracker;
        if (previous == null) {
            if (application == null) {
                currentApp = getApp();
            } else {
                currentApp = application;
            }
            currentApp.registerActivityLifecycleCallbacks(tracker);
        } else if (application != null && application.getClass() != currentApp.getClass()) {
            // The tracker moves to the new Application and its activity list is emptied, but
            // startedCount and the registered callbacks are kept.
            previous.unregisterActivityLifecycleCallbacks(tracker);
            tracker.activityList.clear();
            currentApp = application;
            application.registerActivityLifecycleCallbacks(tracker);
        }
    }

    /**
     * Keeps the live activities and tells the registered callbacks when the first activity starts
     * and the last one stops.
     */
    public static final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
        /**
         * addFirst keeps the most recently created activity at the front.
         */
        public final LinkedList<Activity> activityList = new LinkedList<>();
        public final HashMap<Object, AppCallbacks> callbacks = new HashMap<>();
        public int startedCount;

        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activityList.addFirst(activity);
        }

        public void onActivityStarted(Activity activity) {
            // Post-increment: callbacks fire only on the 0 to 1 transition, when the first
            // activity starts.
            if (startedCount++ == 0) {
                for (AppCallbacks callback : callbacks.values()) {
                    callback.onForeground();
                }
            }
        }

        public void onActivityResumed(Activity activity) {
        }

        public void onActivityPaused(Activity activity) {
        }

        public void onActivityStopped(Activity activity) {
            // Pre-decrement: callbacks fire only when the count drops back to 0, as the last
            // started activity stops.
            if (--startedCount == 0) {
                for (AppCallbacks callback : callbacks.values()) {
                    callback.onBackground();
                }
            }
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        public void onActivityDestroyed(Activity activity) {
            // LinkedList.remove drops the first matching entry and does nothing if the activity is
            // absent.
            activityList.remove(activity);
        }
    }
}
