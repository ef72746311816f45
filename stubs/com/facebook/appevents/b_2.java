// Compile-only stand-in for a Facebook SDK internal (not served): AccessTokenAppIdPair.
package com.facebook.appevents;

public class b_2 {
}
