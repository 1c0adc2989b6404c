// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// loads a native ad: the ad is built from the request (headline the unit id, body the placement),
// nothing is fetched. A blank unit id gets no fill.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.internal.ads.NativeAdLoadedListener;
import com.google.android.gms.internal.ads.LoadedNativeAd;


public final class NativeAdLoader {
    public static boolean load(String adUnitId, String placement, NativeAdLoadedListener onLoaded) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return false;
        }
        onLoaded.onNativeAdLoaded(new LoadedNativeAd(adUnitId, placement, "Open", new ColorDrawable(Color.LTGRAY), new ColorDrawable(Color.rgb(46, 125, 50))));
        return true;
    }
}
