// Compile-only stand-in for a Facebook SDK internal (not served): AppEvent.
package com.facebook.appevents;

public class e_2 {
}
