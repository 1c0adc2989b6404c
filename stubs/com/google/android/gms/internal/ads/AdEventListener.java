// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// the receiver that ad events are dispatched to.
package com.google.android.gms.internal.ads;

import app.adevents.AdEvent;

public interface AdEventListener {
    void onAdEvent(AdEvent event);
}
