// Compile-only stand-in for the Facebook SDK's FacebookSdk context holder (not served).
package o4;

import android.content.Context;

public final class SdkContext {
    public static Context applicationContext;

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
