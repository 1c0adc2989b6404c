// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// the SDK's logger, writing to logcat.
package app.adlog;

import android.util.Log;

public final class AdLog {
    private static final String TAG = "Ads";

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void log(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
