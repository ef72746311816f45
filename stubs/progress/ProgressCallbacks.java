// Stands in for Fast Android Networking's DownloadProgressListener (the game's progress lambda, kind 20, which ignores progress).
package progress;

public final class ProgressCallbacks {
    public ProgressCallbacks(int kind) {
    }
}
