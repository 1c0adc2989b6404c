/*
 * BaseActivity.loadAd picks the ad frame by this value and passes its name to the loader.
 */
package app.ads;

/**
 * Where a native ad is shown: the main screen or the settings screen.
 */
public enum AdPlacement {
    HOME,
    SETTINGS
}
