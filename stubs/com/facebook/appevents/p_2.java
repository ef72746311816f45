// Compile-only stand-in for a Facebook SDK internal (not served): FlushReason.
package com.facebook.appevents;

public enum p_2 {
    EVENT_THRESHOLD
}
