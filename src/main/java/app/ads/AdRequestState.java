/*
 * Holds the activity, placement and frame for one request, fixed at construction.
 * BaseActivity.loadAd builds one per load and gives it to the NativeAdPopulator it creates.
 */
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import app.callbacks.NativeAdCallbacks;

/**
 * What a native ad request was made for: the activity, the placement and the container.
 */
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
