// Compile-only stand-in for an ad-mediation adapter's banner holder (outside SDK, not served).
package app.banner;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.mediation.AdSlot;
import app.mediation.LoadListener;
import app.mediation.LoadedListener;

public class BannerHolder {
    public LoadListener loadListener;
    public FullScreenContentCallback contentCallback;
    public AdSlot adSlot;
    public LoadedListener loadedListener;
}
