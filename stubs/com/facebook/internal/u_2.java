// Compile-only stand-in for a Facebook SDK internal (not served): FeatureManager.
package com.facebook.internal;

public final class u_2 {
    public static u_2 a;
}
