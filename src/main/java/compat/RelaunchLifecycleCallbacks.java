/*
 * Holds one activity that is being relaunched and drops that reference once the same activity is
 * destroyed. Every other lifecycle callback is a no-op.
 */
package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches one activity while it is relaunched.
 */
public final class RelaunchLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Becomes null once the tracked activity is destroyed; a non-null value means it is still
     * alive.
     */
    public Object currentlyRecreatingActivity;

    public RelaunchLifecycleCallbacks(Activity activity) {
        this.currentlyRecreatingActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compares by identity, so the new instance made by the relaunch does not clear it.
        if (currentlyRecreatingActivity == activity) {
            currentlyRecreatingActivity = null;
        }
    }
}
