// Compile-only stand-in for an ad-mediation adapter's "ad loaded" listener (outside SDK, not served).
package app.mediation;

public interface LoadedListener {
    void onAdLoaded();
}
