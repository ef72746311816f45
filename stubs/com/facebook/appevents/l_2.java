// Compile-only stand-in for a Facebook SDK internal (not served): AppEventsLoggerImpl (c its companion, q = flush behavior, f/d = log an event).
package com.facebook.appevents;

import android.os.Bundle;

public abstract class l_2 {
    public static l_2 c;

    public abstract j_2 q();

    public abstract void f(String eventName, Bundle parameters);

    public abstract void d(Bundle parameters, String eventName);
}
