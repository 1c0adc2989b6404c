// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// the view that shows a native ad's main image.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.nativead.AdMediaContent;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(AdMediaContent mediaContent) {
        // Only sets a background, unlike the SDK's image-or-video MediaView.
        setBackground(mediaContent.drawable);
    }
}
