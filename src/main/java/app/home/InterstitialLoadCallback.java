/*
 * Stores a loaded FullscreenAd in MainActivity.interstitialAd and attaches an
 * InterstitialContentCallback, which clears that field once the ad is shown or dismissed. A load
 * failure clears the field right away.
 */
package app.home;

import app.ads.FullscreenAd;
import app.ads.FullscreenAdLoadListener;

import com.velrovo.blink.MainActivity;

public final class InterstitialLoadCallback extends FullscreenAdLoadListener {

    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        this.activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(Object content) {
        // The loaded content is cast to FullscreenAd, so content of any other type throws a
        // ClassCastException.
        FullscreenAd ad = (FullscreenAd) content;

        MainActivity activity = this.activity;
        activity.interstitialAd = ad;
        ad.setContentListener(new InterstitialContentCallback(activity));
    }
}
