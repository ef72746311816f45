// Compile-only stand-in for a Facebook SDK internal (not served): SessionEventsState.
package com.facebook.appevents;

public abstract class u_2 {
    public abstract void a(e_2 event);
}
