// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// the native ad callbacks.
package app.callbacks;

public final class NativeAdCallbacks {
    public interface OnLoadedListener {
    }
}
