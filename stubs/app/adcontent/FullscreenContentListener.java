// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// told what happens to a full-screen ad while it shows.
package app.adcontent;

import com.google.android.gms.ads.a_2;

public abstract class FullscreenContentListener {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(a_2 error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
