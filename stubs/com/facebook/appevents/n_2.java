// Compile-only stand-in for a Facebook SDK internal (not served): the feature initializer of app events.
package com.facebook.appevents;

public class n_2 {
}
