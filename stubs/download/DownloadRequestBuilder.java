// Stands in for Fast Android Networking's ANRequest.DownloadBuilder (renamed download.DownloadRequestBuilder).
package download;

/**
 * Holds settings in fields; the library uses setters.
 */
public final class DownloadRequestBuilder {
    public final String url;
    public final String dirPath;
    public final String fileName;
    public Object tag;
    public int priority;
    public int progressThreshold;

    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
