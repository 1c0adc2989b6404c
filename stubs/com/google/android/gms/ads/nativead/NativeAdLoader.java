// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// loads a native ad: the ad is built from the request (headline the unit id, body the placement),
// nothing is fetched. A blank unit id gets no fill.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.internal.ads.b9_2;
import com.google.android.gms.internal.ads.j9_2;


public final class NativeAdLoader {
    public static boolean load(String adUnitId, String placement, b9_2 onLoaded) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return false;
        }
        onLoaded.c3(new j9_2(adUnitId, placement, "Open", new ColorDrawable(Color.LTGRAY), new ColorDrawable(Color.rgb(46, 125, 50))));
        return true;
    }
}
