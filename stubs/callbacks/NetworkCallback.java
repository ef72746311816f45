// Stands in for Fast Android Networking's StringRequestListener (renamed callbacks.NetworkCallback).
package callbacks;

import errors.NetworkError;

public interface NetworkCallback {
    void onResponse(String response);

    void onError(NetworkError error);
}
