// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// the frame that holds a native ad's asset views and the ad bound to them.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.NativeAdViewDelegate;

import app.nativead.NativeAdWrapper;

public class NativeAdView extends FrameLayout {
    public final NativeAdViewDelegate delegate = new NativeAdViewDelegate();
    private View mediaView;
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getMediaView() { return mediaView; }

    public void setMediaView(View view) { mediaView = view; }

    public View getHeadlineView() { return headlineView; }

    public void setHeadlineView(View view) { headlineView = view; }

    public View getBodyView() { return bodyView; }

    public void setBodyView(View view) { bodyView = view; }

    public View getCallToActionView() { return callToActionView; }

    public void setCallToActionView(View view) { callToActionView = view; }

    public View getIconView() { return iconView; }

    public void setIconView(View view) { iconView = view; }

    /**
     * Does nothing in this stub, unlike the SDK's NativeAdView, which binds the ad to the view so
     * clicks and impressions get recorded.
     */
    public void setNativeAd(NativeAdWrapper nativeAd) { }
}
