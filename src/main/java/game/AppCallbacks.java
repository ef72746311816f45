package game;

import com.welritia.utils.My_Prefrence_Data;

/**
 * Told by AppGlobals' tracker when the app comes to the front or goes to the background.
 */
public final class AppCallbacks {

    public void onForeground() {
        My_Prefrence_Data.isForeground = true;
    }

    public void onBackground() {
        My_Prefrence_Data.isForeground = false;
    }
}
