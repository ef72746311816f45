// Compile-only stand-in for an ad SDK's signal-collection listener (not served).
package collector;

public interface SignalsListener {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String error);
}
