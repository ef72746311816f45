package app.ui2;

/**
 * Unified callback contract for all ad formats.
 */
public interface AdEventListener {
    void onAdShown();

    /**
     * FullScreenAdCallback calls this when an ad fails to show, not when it fails to load.
     */
    void onAdFailed();

    void onAdDismissed();
}
