// Stands in for AdMob: com.google.android.gms.ads.ResponseInfo.
package com.google.android.gms.ads;

public final class ResponseInfo {
    public String getMediationAdapterClassName() {
        return "stub";
    }
}
