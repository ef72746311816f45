/*
 * Callback for the end of mobile ads SDK initialization; it keeps the My_Prefrence_Data object
 * given at construction and, on completion, reads the shared adsInitialized flag into a local.
 */
package app.ui2;

import com.welritia.utils.My_Prefrence_Data;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
    public final My_Prefrence_Data prefs;

    public AdInitListener(My_Prefrence_Data prefs) {
        this.prefs = prefs;
    }

    public void onInitializationComplete(InitializationStatus initializationStatus) {
        boolean initialized = My_Prefrence_Data.adsInitialized;
    }
}
