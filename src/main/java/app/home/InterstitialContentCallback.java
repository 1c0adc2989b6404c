/*
 * Clears MainActivity.interstitialAd once the ad is shown or dismissed, so the activity stops
 * holding it. A failure to show leaves the reference in place.
 */
package app.home;

import app.adcontent.FullscreenContentListener;

import com.velrovo.blink.MainActivity;

public final class InterstitialContentCallback extends FullscreenContentListener {

    public final MainActivity activity;

    public InterstitialContentCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.activity.interstitialAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        this.activity.interstitialAd = null;
    }
}
