/*
 * Static flags, false until some code sets them, with one shared copy for every screen.
 */
package app.ads;

/**
 * Ad flags shared by both screens for the life of the process.
 */
public final class AdState {
    public static boolean activityOpened;
    public static boolean adLoaded;
    public static boolean adsDisabled;
}
