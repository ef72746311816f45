// Stands in for Fast Android Networking's DownloadListener (only the completion the game handles).
package download;

public interface DownloadListener {
    void onDownloadComplete();
}
