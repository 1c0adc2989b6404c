// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// a loaded native ad, its assets taken from the request.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public class LoadedNativeAd {
    public final String headline;
    public final String body;
    public final String callToAction;
    public final Drawable media;
    public final Drawable icon;
    public boolean destroyed;

    public LoadedNativeAd(String headline, String body, String callToAction, Drawable media, Drawable icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.media = media;
        this.icon = icon;
    }

    public String headline() {
        return headline;
    }

    public String body() {
        return body;
    }

    public String callToAction() {
        return callToAction;
    }

    public Drawable media() {
        return media;
    }

    public void destroy() {
        destroyed = true;
    }
}
