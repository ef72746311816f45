package compat;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflection handles for relaunching an activity through its activity thread (API 26/27), looked
 * up once; any that is missing stays null.
 */
public final class ActivityRelaunchHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Field mainThreadField;
    public static Field tokenField;
    public static Method stopActivityMethod;
    public static Method stopActivityFallbackMethod;
    public static Method relaunchMethod;

    static {
        try {
            mainThreadField = android.app.Activity.class.getDeclaredField("mMainThread");
            mainThreadField.setAccessible(true);
            tokenField = android.app.Activity.class.getDeclaredField("mToken");
            tokenField.setAccessible(true);
        } catch (Throwable ignored) {
        }
    }
}
