// Compile-only stand-in for a Facebook SDK internal (not served): FeatureManager.Feature.
package com.facebook.internal;

public enum s_2 {
    AAM,
    RestrictiveDataFiltering,
    PrivacyProtection,
    EventDeactivation,
    IapLogging,
    CloudBridge
}
