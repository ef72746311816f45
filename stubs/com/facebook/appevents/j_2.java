// Compile-only stand-in for a Facebook SDK internal (not served): AppEventsLogger.FlushBehavior.
package com.facebook.appevents;

public enum j_2 {
    AUTO,
    EXPLICIT_ONLY
}
