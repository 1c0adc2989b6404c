// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// the main thread's handler.
package app.nativead;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
