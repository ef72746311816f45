// Stands in for AdMob: com.google.android.gms.ads.AdError.
package com.google.android.gms.ads;

/**
 * Unlike AdMob, omits Domain and Cause.
 */
public class AdError {
    int code;
    String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "{ \"Code\": " + code + ", \"Message\": \"" + message + "\" }";
    }
}
