package view;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * App-wide holder of the FirebaseAnalytics instance that DialogHelper logs events to.
 */
public final class DecorViewWrapper {
    public static DecorViewWrapper instance;
    public FirebaseAnalytics c;

    public DecorViewWrapper(Context context) {
        c = FirebaseAnalytics.getInstance(context);
    }
}
