// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// the native ad that NativeAdPopulator fills its views from.
package app.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.ads.LoadedNativeAd;

public final class NativeAdWrapper {
    public final LoadedNativeAd delegate;
    public final Image icon;

    public NativeAdWrapper(LoadedNativeAd delegate) {
        this.delegate = delegate;
        this.icon = delegate != null && delegate.icon != null ? new Image(delegate.icon) : null;
    }

    public static final class Image {
        public final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }
    }
}
