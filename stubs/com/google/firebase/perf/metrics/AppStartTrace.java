// Compile-only stand-in for Firebase Performance's AppStartTrace (not served); c is its transport manager.
package com.google.firebase.perf.metrics;

public abstract class AppStartTrace {
    public TransportManager c;

    public abstract static class TransportManager {
        public abstract void c(v9.q0_2 metric, v9.l_2 state);
    }
}
