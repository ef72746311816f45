/*
 * Builds a unified native ad mapper from a loaded UnifiedNativeAd. The constructor copies the
 * headline, images, body, icon, call to action, advertiser, star rating, store, price and two
 * further values from the ad into the mapper, and turns on both the impression-recording and the
 * click-handling overrides.
 */
package ads.mediation;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zze;
import com.google.android.gms.ads.formats.zzj;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import java.util.Map;

public final class NativeAdMapper extends UnifiedNativeAdMapper {

    public NativeAdMapper(UnifiedNativeAd unifiedNativeAd) {
        setHeadline(unifiedNativeAd.zzh());
        setImages(unifiedNativeAd.zzk());
        setBody(unifiedNativeAd.zzf());
        setIcon(unifiedNativeAd.zzb());
        setCallToAction(unifiedNativeAd.zzg());
        setAdvertiser(unifiedNativeAd.zze());
        setStarRating(unifiedNativeAd.zzc());
        setStore(unifiedNativeAd.zzj());
        setPrice(unifiedNativeAd.zzi());
        zzd(unifiedNativeAd.zzd());

        // Setting these to true means impressions and clicks are handled by this mapper rather
        // than recorded automatically by the SDK.
        setOverrideImpressionRecording(true);
        setOverrideClickHandling(true);

        zze(unifiedNativeAd.zza());
    }

    @Override
    public void trackViews(View view, Map<String, View> map, Map<String, View> map1) {
        if (view instanceof zzj) {
            zzj nativeAdView = (zzj)view;
            throw null;
        }
        else if((zze)zze.zza.get(view) != null) {
            throw null;
        }
    }


}
