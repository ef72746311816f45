// Compile-only stand-in for a Firebase Performance internal (not served): DeviceCacheManager; a is its preferences.
package k9;

import android.content.SharedPreferences;

public final class w_2 {
    public SharedPreferences a;
}
