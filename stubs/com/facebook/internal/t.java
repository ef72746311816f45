// Compile-only stand-in for a Facebook SDK internal (not served): a feature check paired with its callback.
package com.facebook.internal;

public final class t {
    public t(Object callback, s_2 feature) {
    }
}
