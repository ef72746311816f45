package app.ui;

/**
 * Notified once the asset download has finished.
 */
public interface AssetDownloadCallback {

    /** Download completed successfully. */
    void onFileReady(String fileName, String path);

    /** Download failed. */
    void onDownloadFailed();
}
