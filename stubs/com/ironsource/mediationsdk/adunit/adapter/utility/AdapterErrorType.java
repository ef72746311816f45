// Compile-only stand-in for the IronSource SDK's AdapterErrorType (not served).
package com.ironsource.mediationsdk.adunit.adapter.utility;

public enum AdapterErrorType {
    ADAPTER_ERROR_TYPE_INTERNAL
}
