// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// reports this session's initialization status to a listener on the main thread.
package app.util;

import com.google.android.gms.internal.ads.MobileAdsSettingManager;

import app.adinit.InitListener;

public final class InitCallbackRunnable implements Runnable {
    public final MobileAdsSettingManager manager;
    public final InitListener listener;

    public InitCallbackRunnable(MobileAdsSettingManager manager, InitListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onComplete(manager.initStatus);
    }
}
