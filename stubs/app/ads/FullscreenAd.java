// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// a loaded interstitial ad.
package app.ads;

import app.adcontent.FullscreenContentListener;

public final class FullscreenAd {
    public FullscreenContentListener contentListener;

    public void setContentListener(FullscreenContentListener contentListener) {
        this.contentListener = contentListener;
    }
}
