// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// loads an interstitial ad: the ad is built from the request's unit id, nothing is fetched. A
// blank unit id gets no fill.
package app.interstitial;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;

import app.adrequest.AdLoadRequest;
import app.ads.FullscreenAd;
import app.ads.FullscreenAdLoadListener;

public final class InterstitialLoader {
    public static void load(Context context, String adUnitId, AdLoadRequest request, FullscreenAdLoadListener listener) {
        // The listener runs before load returns, unlike Google Mobile Ads, which calls back later.
        if (adUnitId == null || adUnitId.isEmpty()) {
            listener.onAdFailedToLoad(new LoadAdError());
        } else {
            listener.onAdLoaded(new FullscreenAd());
        }
    }
}
