// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// told whether a full-screen ad loaded.
package app.ads;

import com.google.android.gms.ads.LoadAdError;

public abstract class FullscreenAdLoadListener {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadAdError error);
}
