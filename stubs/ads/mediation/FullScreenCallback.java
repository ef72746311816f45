// Compile-only stand-in for the AdMob mediation adapter's full-screen callback (not served).
package ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class FullScreenCallback extends FullScreenContentCallback {
    public FullScreenCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
    }
}
