// Compile-only stand-in for an ad-mediation adapter's load listener (outside SDK, not served).
package app.mediation;

public interface LoadListener {
    void onAdLoaded();

    void onAdFailedToLoad(int code, String message);
}
