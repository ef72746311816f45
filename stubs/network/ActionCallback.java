// Stands in for Fast Android Networking's request builder (renamed network.ActionCallback): GET, or POST when body is set.
package network;

public final class ActionCallback {
    public final String url;
    public int retryCount;
    public String modelClass;
    // A JSON body makes the request a POST.
    public String body;

    public ActionCallback(String url) {
        this.url = url;
    }
}
