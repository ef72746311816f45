// Stands in for Fast Android Networking's DownloadProgressListener (the game's progress lambda, kind 20, which ignores progress).
package progress;

public final class ProgressCallbacks {
    public final int kind;

    public ProgressCallbacks(int kind) {
        this.kind = kind;
    }

    public void onProgress(long bytesDownloaded, long totalBytes) {
    }
}
