// Compile-only stand-in for the IronSource SDK's logger (not served).
package com.ironsource.mediationsdk.logger;

public enum IronLog {
    CALLBACK;

    public void info(String message) {
    }
}
