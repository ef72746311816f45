// Compile-only stand-in for Fast Android Networking's ANRequest (not served).
package net;

import neterror.NetworkError;

public abstract class RequestHandler {
    public abstract void deliverError(NetworkError error);

    public abstract void finish();
}
