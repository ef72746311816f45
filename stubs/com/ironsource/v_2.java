// Compile-only stand-in for an IronSource SDK internal (shrunk name, not served).
package com.ironsource;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;

public abstract class v_2 {
    public static void h(v_2 adapter, AdapterErrorType errorType, int errorCode, String message) {
    }
}
