// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// the callback that receives a loaded native ad.
package com.google.android.gms.internal.ads;

public abstract class NativeAdLoadedListener {
    public abstract void onNativeAdLoaded(LoadedNativeAd ad);
}
