// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// a loaded native ad, its assets taken from the request.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public class j9_2 {
    public final String headline;
    public final String body;
    public final String callToAction;
    public final Drawable media;
    public final Drawable icon;
    public boolean destroyed;

    public j9_2(String headline, String body, String callToAction, Drawable media, Drawable icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.media = media;
        this.icon = icon;
    }

    public String b() {
        return headline;
    }

    public String g() {
        return body;
    }

    public String k() {
        return callToAction;
    }

    public Drawable y() {
        return media;
    }

    public void p() {
        destroyed = true;
    }
}
