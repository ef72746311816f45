// Stands in for Fast Android Networking's ANRequest for a download (renamed download.DownloadRequest).
package download;

import progress.ProgressCallbacks;

public final class DownloadRequest {
    public final DownloadRequestBuilder builder;
    public DownloadListener downloadListener;
    public ProgressCallbacks progressListener;

    public DownloadRequest(DownloadRequestBuilder builder) {
        this.builder = builder;
    }
}
