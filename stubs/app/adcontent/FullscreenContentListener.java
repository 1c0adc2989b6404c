// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// told what happens to a full-screen ad while it shows.
package app.adcontent;

import com.google.android.gms.ads.AdError;

public abstract class FullscreenContentListener {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
