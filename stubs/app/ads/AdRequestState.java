// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// what a native ad request was made for: the activity, the placement and the container.
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import app.callbacks.NativeAdCallbacks;

public final class AdRequestState implements NativeAdCallbacks.OnLoadedListener {
    public final Activity activity;
    public final AdPlacement placement;
    public final FrameLayout container;

    public AdRequestState(Activity activity, AdPlacement placement, FrameLayout container) {
        this.activity = activity;
        this.placement = placement;
        this.container = container;
    }
}
