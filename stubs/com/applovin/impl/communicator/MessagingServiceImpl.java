// Compile-only stand-in for an AppLovin SDK / MAX internal (shrunk or internal name; not served).
package com.applovin.impl.communicator;

public abstract class MessagingServiceImpl {
    public static void b(com.applovin.communicator.AppLovinCommunicatorMessage p0) {
    }
}
