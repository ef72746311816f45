// Compile-only stand-in for an AppLovin SDK / MAX internal (shrunk or internal name; not served).
package com.applovin.sdk;

public interface AppLovinBidTokenCollectionListener {

}
